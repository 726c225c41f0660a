/*
 * Converts OtpResponse to and from JSON through Moshi, collecting fields into nullable locals and
 * building the object only once the whole JSON object has been read. String and boolean values
 * pass through adapters obtained from the Moshi instance at construction.
 */
package com.welmero.kycsdkspark.data.model.response.basic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OtpResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OtpResponse>() {
  /**
   * Index 0 is "message" and index 1 is "success", and selectName returns these indexes, so the
   * when branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "success")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "success")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("OtpResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): OtpResponse {
    var message: String? = null
    var success: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, while an absent key fails later at construction, and a
        // repeated key keeps its last value.
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        1 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
            "success", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OtpResponse(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        success = success ?: throw Util.missingProperty("success", "success", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: OtpResponse?) {
    if (value == null) {
      // Null is rejected rather than written as JSON null, and wrapping this adapter with
      // nullSafe() allows it.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }
}
