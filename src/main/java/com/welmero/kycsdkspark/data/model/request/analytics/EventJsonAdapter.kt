/*
 * Converts Event objects to and from JSON objects with snake_case keys, using Moshi's streaming
 * reader and writer. fromJson matches each key to an index in options, reads its string, and
 * records in a bit mask which of the 25 fields it saw. It then builds the Event through a cached
 * reflective default-arguments constructor, so fields absent from the input take their defaults.
 * event_metadata is the one required field. toJson writes every field in the same key order.
 */
package com.welmero.kycsdkspark.data.model.request.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EventJsonAdapter(moshi: Moshi) : JsonAdapter<Event>(){


  /**
   * Key order fixes the index that selectName returns. Index n maps to bit 1 shl n in fromJson's
   * mask and to the n-th String argument of the constructor, so adding or reordering a key means
   * updating all three together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("client_timestamp",
      "client_timestamp_unix",
      "client_timestamp_utc",
      "client_timestamp_utc_unix",
      "content_source",
      "event_id",
      "event_location",
      "event_metadata",
      "event_name",
      "event_property",
      "event_sub_type",
      "event_type",
      "referred_from",
      "screen_name",
      "server_timestamp",
      "server_timestamp_unix",
      "server_timestamp_utc",
      "server_timestamp_utc_unix",
      "source_metadata",
      "source_url",
      "utm_campaign",
      "utm_content",
      "utm_medium",
      "utm_metadata",
      "utm_source")

  /**
   * Used for every field except event_metadata, and a JSON null read through it is kept as null.
   * The name argument is the field name Moshi uses in its error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "clientTimestamp")

  /**
   * Reads and writes event_metadata, the only non-null field. fromJson checks its result for null
   * and throws instead of storing it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "eventMetadata")

  /**
   * Capacity 27 is the exact length of "GeneratedJsonAdapter(Event)": 21 for the prefix, 5 for the
   * type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(27) {
    append("GeneratedJsonAdapter(").append("Event").append(')')
  }

  @Volatile
  private var constructorRef: Constructor<Event>? = null

  override fun fromJson(reader: JsonReader): Event {
    // Bit mask of fields still missing. It starts at -1 (all bits set), and each read clears bit n
    // for option index n. Example: a body with only event_id and event_metadata leaves -1 and
    // 0x20.inv() = 0xFFFFFFDF, so every other set bit tells Event's default-arguments constructor
    // to use that parameter's default.
    var result: Int = -1
    // All locals start null. A key repeated in the input overwrites the earlier value, so the last
    // one wins.
    var clientTimestamp: String? = null
    var clientTimestampUnix: String? = null
    var clientTimestampUtc: String? = null
    var clientTimestampUtcUnix: String? = null
    var contentSource: String? = null
    var eventId: String? = null
    var eventLocation: String? = null
    var eventMetadata: String? = null
    var eventName: String? = null
    var eventProperty: String? = null
    var eventSubType: String? = null
    var eventType: String? = null
    var referredFrom: String? = null
    var screenName: String? = null
    var serverTimestamp: String? = null
    var serverTimestampUnix: String? = null
    var serverTimestampUtc: String? = null
    var serverTimestampUtcUnix: String? = null
    var sourceMetadata: String? = null
    var sourceUrl: String? = null
    var utmCampaign: String? = null
    var utmContent: String? = null
    var utmMedium: String? = null
    var utmMetadata: String? = null
    var utmSource: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The bit is cleared even when the JSON value is null, so an explicit null is passed to
          // Event instead of its default. Only an absent key keeps the default.
          clientTimestamp = nullableStringAdapter.fromJson(reader)
          result = result and 0x1.inv()
        }
        1 -> {
          clientTimestampUnix = nullableStringAdapter.fromJson(reader)
          result = result and 0x2.inv()
        }
        2 -> {
          clientTimestampUtc = nullableStringAdapter.fromJson(reader)
          result = result and 0x4.inv()
        }
        3 -> {
          clientTimestampUtcUnix = nullableStringAdapter.fromJson(reader)
          result = result and 0x8.inv()
        }
        4 -> {
          contentSource = nullableStringAdapter.fromJson(reader)
          result = result and 0x10.inv()
        }
        5 -> {
          eventId = nullableStringAdapter.fromJson(reader)
          result = result and 0x20.inv()
        }
        6 -> {
          eventLocation = nullableStringAdapter.fromJson(reader)
          result = result and 0x40.inv()
        }
        7 -> {
          // Required field: no mask bit is cleared for index 7 (0x80), and an explicit JSON null
          // fails at once with the JSON path in the message.
          eventMetadata = stringAdapter.fromJson(reader)
          if (eventMetadata == null) {
            throw Util.unexpectedNull("eventMetadata", "event_metadata", reader)
          }
        }
        8 -> {
          eventName = nullableStringAdapter.fromJson(reader)
          result = result and 0x100.inv()
        }
        9 -> {
          eventProperty = nullableStringAdapter.fromJson(reader)
          result = result and 0x200.inv()
        }
        10 -> {
          eventSubType = nullableStringAdapter.fromJson(reader)
          result = result and 0x400.inv()
        }
        11 -> {
          eventType = nullableStringAdapter.fromJson(reader)
          result = result and 0x800.inv()
        }
        12 -> {
          referredFrom = nullableStringAdapter.fromJson(reader)
          result = result and 0x1000.inv()
        }
        13 -> {
          screenName = nullableStringAdapter.fromJson(reader)
          result = result and 0x2000.inv()
        }
        14 -> {
          serverTimestamp = nullableStringAdapter.fromJson(reader)
          result = result and 0x4000.inv()
        }
        15 -> {
          serverTimestampUnix = nullableStringAdapter.fromJson(reader)
          result = result and 0x8000.inv()
        }
        16 -> {
          serverTimestampUtc = nullableStringAdapter.fromJson(reader)
          result = result and 0x10000.inv()
        }
        17 -> {
          serverTimestampUtcUnix = nullableStringAdapter.fromJson(reader)
          result = result and 0x20000.inv()
        }
        18 -> {
          sourceMetadata = nullableStringAdapter.fromJson(reader)
          result = result and 0x40000.inv()
        }
        19 -> {
          sourceUrl = nullableStringAdapter.fromJson(reader)
          result = result and 0x80000.inv()
        }
        20 -> {
          utmCampaign = nullableStringAdapter.fromJson(reader)
          result = result and 0x100000.inv()
        }
        21 -> {
          utmContent = nullableStringAdapter.fromJson(reader)
          result = result and 0x200000.inv()
        }
        22 -> {
          utmMedium = nullableStringAdapter.fromJson(reader)
          result = result and 0x400000.inv()
        }
        23 -> {
          utmMetadata = nullableStringAdapter.fromJson(reader)
          result = result and 0x800000.inv()
        }
        24 -> {
          utmSource = nullableStringAdapter.fromJson(reader)
          result = result and 0x1000000.inv()
        }
        -1 -> {
          // Unknown keys are skipped, name first and then value, so extra fields in the input do
          // not stop parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Checks that the reader has reached the object's closing brace before any Event is built.
    reader.endObject()

    // The signature is the 25 Strings in option order, followed by the Int mask and the marker
    // type Kotlin adds to a constructor with default arguments. The lookup throws if Event's
    // declared parameters differ from this list.
    val localConstructor = constructorRef ?:
     Event::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it
      }

    // Arguments are evaluated in order, so a missing event_metadata throws missingProperty here,
    // after the constructor lookup. The trailing null fills the marker slot.
    return localConstructor.newInstance(clientTimestamp,
        clientTimestampUnix,
        clientTimestampUtc,
        clientTimestampUtcUnix,
        contentSource,
        eventId,
        eventLocation,
        eventMetadata ?: throw Util.missingProperty("eventMetadata", "event_metadata", reader),
        eventName,
        eventProperty,
        eventSubType,
        eventType,
        referredFrom,
        screenName,
        serverTimestamp,
        serverTimestampUnix,
        serverTimestampUtc,
        serverTimestampUtcUnix,
        sourceMetadata,
        sourceUrl,
        utmCampaign,
        utmContent,
        utmMedium,
        utmMetadata,
        utmSource,
        result,
        null)
  }

  override fun toJson(writer: JsonWriter, value: Event?) {

    // A null Event is rejected, so callers that need JSON null must call nullSafe() on this
    // adapter.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all 25 keys in the same order as options. Null values are handed to the writer, whose
    // settings decide whether the name and null appear.
    writer.beginObject()
    writer.name("client_timestamp")
    nullableStringAdapter.toJson(writer, value.clientTimestamp)
    writer.name("client_timestamp_unix")
    nullableStringAdapter.toJson(writer, value.clientTimestampUnix)
    writer.name("client_timestamp_utc")
    nullableStringAdapter.toJson(writer, value.clientTimestampUtc)
    writer.name("client_timestamp_utc_unix")
    nullableStringAdapter.toJson(writer, value.clientTimestampUtcUnix)
    writer.name("content_source")
    nullableStringAdapter.toJson(writer, value.contentSource)
    writer.name("event_id")
    nullableStringAdapter.toJson(writer, value.eventId)
    writer.name("event_location")
    nullableStringAdapter.toJson(writer, value.eventLocation)
    writer.name("event_metadata")
    // event_metadata is non-null in Event, so it goes through stringAdapter.
    stringAdapter.toJson(writer, value.eventMetadata)
    writer.name("event_name")
    nullableStringAdapter.toJson(writer, value.eventName)
    writer.name("event_property")
    nullableStringAdapter.toJson(writer, value.eventProperty)
    writer.name("event_sub_type")
    nullableStringAdapter.toJson(writer, value.eventSubType)
    writer.name("event_type")
    nullableStringAdapter.toJson(writer, value.eventType)
    writer.name("referred_from")
    nullableStringAdapter.toJson(writer, value.referredFrom)
    writer.name("screen_name")
    nullableStringAdapter.toJson(writer, value.screenName)
    writer.name("server_timestamp")
    nullableStringAdapter.toJson(writer, value.serverTimestamp)
    writer.name("server_timestamp_unix")
    nullableStringAdapter.toJson(writer, value.serverTimestampUnix)
    writer.name("server_timestamp_utc")
    nullableStringAdapter.toJson(writer, value.serverTimestampUtc)
    writer.name("server_timestamp_utc_unix")
    nullableStringAdapter.toJson(writer, value.serverTimestampUtcUnix)
    writer.name("source_metadata")
    nullableStringAdapter.toJson(writer, value.sourceMetadata)
    writer.name("source_url")
    nullableStringAdapter.toJson(writer, value.sourceUrl)
    writer.name("utm_campaign")
    nullableStringAdapter.toJson(writer, value.utmCampaign)
    writer.name("utm_content")
    nullableStringAdapter.toJson(writer, value.utmContent)
    writer.name("utm_medium")
    nullableStringAdapter.toJson(writer, value.utmMedium)
    writer.name("utm_metadata")
    nullableStringAdapter.toJson(writer, value.utmMetadata)
    writer.name("utm_source")
    nullableStringAdapter.toJson(writer, value.utmSource)
    writer.endObject()
  }
}
