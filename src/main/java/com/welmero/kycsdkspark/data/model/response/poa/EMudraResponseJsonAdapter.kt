/*
 * Converts EMudraResponse to and from JSON objects with the keys "data", "message" and "status".
 * Each field has its own delegate adapter, built once from the Moshi instance at construction. The
 * list adapter hands each element to the adapter that Moshi resolves for EMudraData. fromJson
 * accepts the keys in any order, skips unknown names, and throws when a value is JSON null or a
 * key never appears. toJson writes all three keys in a fixed order.
 */
package com.welmero.kycsdkspark.data.model.response.poa

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EMudraResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EMudraResponse>() {
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("EMudraResponse").append(')') 
      }

  /**
   * Positions 0, 1 and 2 match the when branches in fromJson, so these names must keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val listOfEMudraDataAdapter: JsonAdapter<List<EMudraData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EMudraData::class.java), emptySet(),
      "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "status")

  public override fun fromJson(reader: JsonReader): EMudraResponse {
    // Each nullable local records whether its key was seen; a value still null after the loop
    // means the key was absent.
    var `data`: List<EMudraData>? = null
    var message: String? = null
    var status: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> `data` = listOfEMudraDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("data", "data", reader)
        1 -> message = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("message", "message", reader)
        2 -> status = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("status", "status", reader)
        -1 -> {
          // Unknown name; skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three fields are required. An empty JSON array for data still passes, because only a
    // null list is rejected.
    return EMudraResponse(
        data = `data` ?: throw Util.missingProperty("data", "data", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: EMudraResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfEMudraDataAdapter.toJson(writer, value.`data`)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
