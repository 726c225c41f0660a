/*
 * Converts an AnalyticsRequest to and from a flat JSON object with 22 members: 21 snake_case
 * string fields plus an "eventList" array of Event. Reading walks the object once, matches each
 * name by its index in a fixed name table, stores the value in a local and skips unknown names.
 * The request is built only after the object closes, so every member is required. Writing emits
 * the same 22 names in the same order through two delegate adapters taken from the Moshi instance
 * at construction. Neither direction accepts null, whether it is a JSON null value or a null
 * request.
 */
package com.welmero.kycsdkspark.data.model.request.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AnalyticsRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AnalyticsRequest>() {
  /**
   * The position of each name is the index that selectName returns, and the when branches in
   * fromJson rely on this exact order. For example, "eventList" sits at position 15 and is handled
   * by branch 15. Inserting a name in the middle would shift every later branch onto the wrong
   * property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("api_dt", "api_hr", "api_min",
      "api_timestamp", "api_timestamp_unix", "app_id", "app_version_id", "build_release",
      "client_id", "client_ip", "client_latitude", "client_longitude", "device_manufacturer",
      "device_model", "device_token", "eventList", "os_version", "pipe_topic", "platform",
      "release_code", "session_id", "user_id")

  /**
   * A single String adapter is reused for all 21 string members, even though the field name passed
   * here is only apiDt.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "apiDt")

  /**
   * The parameterized List<Event> type lets Moshi resolve the element adapter for Event. If no
   * adapter can be found for Event, construction fails here rather than at the first read.
   */
  private val listOfEventAdapter: JsonAdapter<List<Event>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Event::class.java), emptySet(),
      "eventList")

  /**
   * The capacity of 38 is the exact result length: "GeneratedJsonAdapter(" is 21 characters,
   * "AnalyticsRequest" is 16 and ")" is 1.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AnalyticsRequest").append(')')
      }

  override fun fromJson(reader: JsonReader): AnalyticsRequest {
    // A null local means the name has not been seen yet. A JSON null already throws inside the
    // loop, so a local that is still null after the loop can only mean the member was absent.
    var apiDt: String? = null
    var apiHr: String? = null
    var apiMin: String? = null
    var apiTimestamp: String? = null
    var apiTimestampUnix: String? = null
    var appId: String? = null
    var appVersionId: String? = null
    var buildRelease: String? = null
    var clientId: String? = null
    var clientIp: String? = null
    var clientLatitude: String? = null
    var clientLongitude: String? = null
    var deviceManufacturer: String? = null
    var deviceModel: String? = null
    var deviceToken: String? = null
    var eventList: List<Event>? = null
    var osVersion: String? = null
    var pipeTopic: String? = null
    var platform: String? = null
    var releaseCode: String? = null
    var sessionId: String? = null
    var userId: String? = null
    // The reader must be at the start of an object; any other token makes beginObject throw.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the name in options, or -1 for an unknown name. A name
      // that appears twice is assigned twice, so the last value wins.
      when (reader.selectName(options)) {
        // An explicit JSON null throws JsonDataException from unexpectedNull, which reports both
        // the Kotlin name and the JSON name at the reader's current position. Every branch below
        // follows the same pattern.
        0 -> apiDt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiDt", "api_dt",
            reader)
        1 -> apiHr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiHr", "api_hr",
            reader)
        2 -> apiMin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiMin",
            "api_min", reader)
        3 -> apiTimestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiTimestamp",
            "api_timestamp", reader)
        4 -> apiTimestampUnix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiTimestampUnix",
            "api_timestamp_unix", reader)
        5 -> appId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appId", "app_id",
            reader)
        6 -> appVersionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersionId",
            "app_version_id", reader)
        7 -> buildRelease = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buildRelease",
            "build_release", reader)
        8 -> clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId",
            "client_id", reader)
        9 -> clientIp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientIp",
            "client_ip", reader)
        10 -> clientLatitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientLatitude",
            "client_latitude", reader)
        11 -> clientLongitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientLongitude",
            "client_longitude", reader)
        12 -> deviceManufacturer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceManufacturer",
            "device_manufacturer", reader)
        13 -> deviceModel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceModel",
            "device_model", reader)
        14 -> deviceToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceToken",
            "device_token", reader)
        // An empty array is accepted and yields an empty list. Each element is parsed by the Event
        // adapter, so its errors propagate from here.
        15 -> eventList = listOfEventAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventList",
            "eventList", reader)
        16 -> osVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osVersion",
            "os_version", reader)
        17 -> pipeTopic = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pipeTopic",
            "pipe_topic", reader)
        18 -> platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
            "platform", reader)
        19 -> releaseCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("releaseCode",
            "release_code", reader)
        20 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
            "session_id", reader)
        21 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "user_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unconsumed, so skipName is needed first. skipValue
          // then discards the whole value, including any nested objects or arrays, so parsing
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace. This must happen before construction so the reader is left
    // positioned after the object.
    reader.endObject()
    // Absent members are checked in argument order, so only the first missing one is reported. If
    // both api_hr and user_id are missing, the JsonDataException names apiHr.
    return AnalyticsRequest(
        apiDt = apiDt ?: throw Util.missingProperty("apiDt", "api_dt", reader),
        apiHr = apiHr ?: throw Util.missingProperty("apiHr", "api_hr", reader),
        apiMin = apiMin ?: throw Util.missingProperty("apiMin", "api_min", reader),
        apiTimestamp = apiTimestamp ?: throw Util.missingProperty("apiTimestamp", "api_timestamp",
            reader),
        apiTimestampUnix = apiTimestampUnix ?: throw Util.missingProperty("apiTimestampUnix",
            "api_timestamp_unix", reader),
        appId = appId ?: throw Util.missingProperty("appId", "app_id", reader),
        appVersionId = appVersionId ?: throw Util.missingProperty("appVersionId", "app_version_id",
            reader),
        buildRelease = buildRelease ?: throw Util.missingProperty("buildRelease", "build_release",
            reader),
        clientId = clientId ?: throw Util.missingProperty("clientId", "client_id", reader),
        clientIp = clientIp ?: throw Util.missingProperty("clientIp", "client_ip", reader),
        clientLatitude = clientLatitude ?: throw Util.missingProperty("clientLatitude",
            "client_latitude", reader),
        clientLongitude = clientLongitude ?: throw Util.missingProperty("clientLongitude",
            "client_longitude", reader),
        deviceManufacturer = deviceManufacturer ?: throw Util.missingProperty("deviceManufacturer",
            "device_manufacturer", reader),
        deviceModel = deviceModel ?: throw Util.missingProperty("deviceModel", "device_model", reader),
        deviceToken = deviceToken ?: throw Util.missingProperty("deviceToken", "device_token", reader),
        eventList = eventList ?: throw Util.missingProperty("eventList", "eventList", reader),
        osVersion = osVersion ?: throw Util.missingProperty("osVersion", "os_version", reader),
        pipeTopic = pipeTopic ?: throw Util.missingProperty("pipeTopic", "pipe_topic", reader),
        platform = platform ?: throw Util.missingProperty("platform", "platform", reader),
        releaseCode = releaseCode ?: throw Util.missingProperty("releaseCode", "release_code", reader),
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "session_id", reader),
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader)
    )
  }

  /**
   * Writes every property unconditionally; there is no path that omits a member.
   */
  override fun toJson(writer: JsonWriter, value: AnalyticsRequest?) {
    if (value == null) {
      // A null request is rejected outright instead of being written as JSON null. The message
      // points to nullSafe for callers that need nulls.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as the options table. Reading does not depend on that
    // order, but keeping the two lists aligned makes the output match the input layout.
    writer.beginObject()
    writer.name("api_dt")
    stringAdapter.toJson(writer, value.apiDt)
    writer.name("api_hr")
    stringAdapter.toJson(writer, value.apiHr)
    writer.name("api_min")
    stringAdapter.toJson(writer, value.apiMin)
    writer.name("api_timestamp")
    stringAdapter.toJson(writer, value.apiTimestamp)
    writer.name("api_timestamp_unix")
    stringAdapter.toJson(writer, value.apiTimestampUnix)
    writer.name("app_id")
    stringAdapter.toJson(writer, value.appId)
    writer.name("app_version_id")
    stringAdapter.toJson(writer, value.appVersionId)
    writer.name("build_release")
    stringAdapter.toJson(writer, value.buildRelease)
    writer.name("client_id")
    stringAdapter.toJson(writer, value.clientId)
    writer.name("client_ip")
    stringAdapter.toJson(writer, value.clientIp)
    writer.name("client_latitude")
    stringAdapter.toJson(writer, value.clientLatitude)
    writer.name("client_longitude")
    stringAdapter.toJson(writer, value.clientLongitude)
    writer.name("device_manufacturer")
    stringAdapter.toJson(writer, value.deviceManufacturer)
    writer.name("device_model")
    stringAdapter.toJson(writer, value.deviceModel)
    writer.name("device_token")
    stringAdapter.toJson(writer, value.deviceToken)
    writer.name("eventList")
    // The list adapter writes a JSON array with each element serialized by the Event adapter; an
    // empty list becomes [].
    listOfEventAdapter.toJson(writer, value.eventList)
    writer.name("os_version")
    stringAdapter.toJson(writer, value.osVersion)
    writer.name("pipe_topic")
    stringAdapter.toJson(writer, value.pipeTopic)
    writer.name("platform")
    stringAdapter.toJson(writer, value.platform)
    writer.name("release_code")
    stringAdapter.toJson(writer, value.releaseCode)
    writer.name("session_id")
    stringAdapter.toJson(writer, value.sessionId)
    writer.name("user_id")
    stringAdapter.toJson(writer, value.userId)
    // Closes the object that beginObject opened. Calls to the writer must stay balanced or it
    // throws when the document is closed.
    writer.endObject()
  }
}
