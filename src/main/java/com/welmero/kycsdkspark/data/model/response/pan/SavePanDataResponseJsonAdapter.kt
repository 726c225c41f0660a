/*
 * Converts SavePanDataResponse to and from a JSON object with the keys "message" and "status", and
 * hands each value to a String or Boolean adapter obtained from the Moshi instance. fromJson reads
 * the keys in any order into nullable locals and requires both before it builds the model. toJson
 * always writes the two keys in the same order.
 */
package com.welmero.kycsdkspark.data.model.response.pan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SavePanDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SavePanDataResponse>() {

  /**
   * The position in this list is what selectName returns: 0 for "message", 1 for "status" and -1
   * for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "status")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SavePanDataResponse").append(')') }

  override fun fromJson(reader: JsonReader): SavePanDataResponse {
    var message: String? = null
    var status: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            message = stringAdapter.fromJson(reader)
            if (message == null) {
                throw Util.unexpectedNull("message", "message", reader)
            }
        }
        1 -> {
            status = booleanAdapter.fromJson(reader)
            // A JSON null for "status" is rejected here instead of being read as false.
            if (status == null) {
                throw Util.unexpectedNull("status", "status", reader)
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"status":true} leaves message null, so missingProperty throws and names
    // "message".
    return SavePanDataResponse(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SavePanDataResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
