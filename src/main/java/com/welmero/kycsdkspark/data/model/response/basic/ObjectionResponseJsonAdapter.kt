/*
 * Converts ObjectionResponse to and from JSON. The "data" array goes to the ObjectionData adapter
 * that Moshi supplies, while message and status go to string and boolean adapters. fromJson
 * accepts the keys in any order and skips unknown ones. toJson always writes data, then message,
 * then status.
 */
package com.welmero.kycsdkspark.data.model.response.basic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ObjectionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ObjectionResponse>() {
  /**
   * The index order here fixes the when branches: 0 is data, 1 is message, 2 is status, and -1 is
   * any unlisted key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val listOfObjectionDataAdapter: JsonAdapter<List<ObjectionData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ObjectionData::class.java),
      emptySet(), "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "status")

  /**
   * 39 is the 21 + 17 + 1 characters appended below.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ObjectionResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ObjectionResponse {
    var `data`: List<ObjectionData>? = null
    var message: String? = null
    var status: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Each value is read in full by its adapter before the next selectName. A failure inside any
      // nested ObjectionData therefore aborts the whole response.
      when (reader.selectName(options)) {
        0 -> `data` = listOfObjectionDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data", "data", reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        2 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With the input {"data":[],"status":true}, the loop leaves message null, so this throws
    // missingProperty for "message". An empty array is accepted for data.
    return ObjectionResponse(
        data = `data` ?: throw Util.missingProperty("data", "data", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  /**
   * A null value is refused here. Callers that need null support wrap the adapter with nullSafe(),
   * as the message says.
   */
  public override fun toJson(writer: JsonWriter, value: ObjectionResponse?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfObjectionDataAdapter.toJson(writer, value.`data`)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
