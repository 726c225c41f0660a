/*
 * Converts MobileValidationRequest to and from a JSON object of eight required string fields.
 * fromJson accepts keys in any order and stores each matched value in a nullable local. It builds
 * the request only after the object closes. toJson writes all eight keys in one fixed order. A
 * JSON null or an absent key for any field raises an error, so a partial object is never produced.
 */
package com.welmero.kycsdkspark.data.model.request.basic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MobileValidationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<com.welmero.kycsdkspark.data.model.request.basic.MobileValidationRequest>() {
  /**
   * The index of each name here is what the when branches in fromJson match on, from 0 for
   * apiversion to 7 for notification, so inserting a name shifts every later branch; campaign_name
   * and media_source are the JSON spellings that differ from the property names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("apiversion", "campaign_name",
      "channel", "deviceId", "languageid", "media_source", "mobile", "notification")

  /**
   * All eight properties share this one String adapter, even though only apiversion is named.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "apiversion")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("MobileValidationRequest").append(')')
  }

  /**
   * Each local stays null until its key is read; a repeated key overwrites the earlier value, so
   * the last occurrence wins.
   */
  public override fun fromJson(reader: JsonReader): com.welmero.kycsdkspark.data.model.request.basic.MobileValidationRequest {
    var apiversion: String? = null
    var campaignName: String? = null
    var channel: String? = null
    var deviceId: String? = null
    var languageid: String? = null
    var mediaSource: String? = null
    var mobile: String? = null
    var notification: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the option's index, or -1 for an unlisted key; for example, a "mobile"
      // key gives 6.
      when (reader.selectName(options)) {
        // A key that is present with a JSON null fails here, naming both the property and the JSON
        // key.
        0 -> apiversion =
            stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("apiversion", "apiversion", reader)
        1 -> campaignName =
            stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("campaignName", "campaign_name", reader)
        2 -> channel =
            stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("channel", "channel", reader)
        3 -> deviceId =
            stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("deviceId", "deviceId", reader)
        4 -> languageid =
            stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("languageid", "languageid", reader)
        5 -> mediaSource =
            stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("mediaSource", "media_source", reader)
        6 -> mobile =
            stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("mobile", "mobile", reader)
        7 -> notification =
            stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("notification", "notification", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in this order, so when several keys are absent the error names the
    // first one listed, e.g. apiversion before mobile.
    return MobileValidationRequest(
        apiversion = apiversion ?: throw Util.missingProperty("apiversion", "apiversion", reader),
        campaignName = campaignName ?: throw Util.missingProperty("campaignName", "campaign_name",
            reader),
        channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
        deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
        languageid = languageid ?: throw Util.missingProperty("languageid", "languageid", reader),
        mediaSource = mediaSource ?: throw Util.missingProperty("mediaSource", "media_source",
            reader),
        mobile = mobile ?: throw Util.missingProperty("mobile", "mobile", reader),
        notification = notification ?: throw Util.missingProperty("notification", "notification",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value: com.welmero.kycsdkspark.data.model.request.basic.MobileValidationRequest?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eight keys are always written, in the order below, using the JSON spellings from
    // options.
    writer.beginObject()
    writer.name("apiversion")
    stringAdapter.toJson(writer, value.apiversion)
    writer.name("campaign_name")
    stringAdapter.toJson(writer, value.campaignName)
    writer.name("channel")
    stringAdapter.toJson(writer, value.channel)
    writer.name("deviceId")
    stringAdapter.toJson(writer, value.deviceId)
    writer.name("languageid")
    stringAdapter.toJson(writer, value.languageid)
    writer.name("media_source")
    stringAdapter.toJson(writer, value.mediaSource)
    writer.name("mobile")
    stringAdapter.toJson(writer, value.mobile)
    writer.name("notification")
    stringAdapter.toJson(writer, value.notification)
    writer.endObject()
  }
}
