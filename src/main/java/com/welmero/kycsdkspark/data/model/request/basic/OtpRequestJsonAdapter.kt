/*
 * Maps OtpRequest to and from a JSON object whose keys deviceid, mobile, smskey and source each
 * hold a required string. fromJson collects values by option index into nullable locals, skips
 * unknown keys, and builds the request only after the closing brace. toJson emits the four keys in
 * a fixed order.
 */
package com.welmero.kycsdkspark.data.model.request.basic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OtpRequestJsonAdapter(moshi: Moshi) :
      JsonAdapter<com.welmero.kycsdkspark.data.model.request.basic.OtpRequest>() {
  /**
   * This order fixes the indices 0 to 3 used in fromJson; the lowercase names must match the JSON
   * keys exactly.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deviceid", "mobile", "smskey",
      "source")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceid")

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("OtpRequest").append(')') }

  public override fun fromJson(reader: JsonReader): com.welmero.kycsdkspark.data.model.request.basic.OtpRequest {
    var deviceid: String? = null
    var mobile: String? = null
    var smskey: String? = null
    var source: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"smskey":"1","extra":2}, smskey matches index 2, while extra returns -1 and is
      // skipped.
      when (reader.selectName(options)) {
        // A JSON null for any of these fails at once rather than at the missing-property check.
        0 -> deviceid =
            stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("deviceid", "deviceid", reader)
        1 -> mobile =
            stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("mobile", "mobile", reader)
        2 -> smskey =
            stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("smskey", "smskey", reader)
        3 -> source =
            stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("source", "source", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local that is still null here means its key was never seen; the first absent key in this
    // order is the one reported, with deviceid checked first.
    return OtpRequest(
        deviceid = deviceid ?: throw Util.missingProperty("deviceid", "deviceid", reader),
        mobile = mobile ?: throw Util.missingProperty("mobile", "mobile", reader),
        smskey = smskey ?: throw Util.missingProperty("smskey", "smskey", reader),
        source = source ?: throw Util.missingProperty("source", "source", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value: com.welmero.kycsdkspark.data.model.request.basic.OtpRequest?): Unit {
    // Writing null is refused; wrap the adapter with nullSafe when a nullable value must be
    // serialized.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The keys are written in the same order as the options table, and every one is always
    // present.
    writer.beginObject()
    writer.name("deviceid")
    stringAdapter.toJson(writer, value.deviceid)
    writer.name("mobile")
    stringAdapter.toJson(writer, value.mobile)
    writer.name("smskey")
    stringAdapter.toJson(writer, value.smskey)
    writer.name("source")
    stringAdapter.toJson(writer, value.source)
    writer.endObject()
  }
}
