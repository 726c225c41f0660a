/*
 * Reads and writes RemoveOCRDocumentRequestModel as a JSON object with one key, "token". Reading
 * matches each name against a prepared options table, skips any other key, and builds the model
 * only after the object closes.
 */
package com.welmero.kycsdkspark.data.model.request.document

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoveOCRDocumentRequestModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoveOCRDocumentRequestModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  /**
   * Capacity 51 is the exact length of the result: 21 + 29 + 1 characters.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("RemoveOCRDocumentRequestModel").append(')') }

  override fun fromJson(reader: JsonReader): RemoveOCRDocumentRequestModel {
    reader.beginObject()
    var token: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null here throws at once, and a repeated "token" key overwrites the earlier
            // value.
            token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // skipValue consumes the whole value, including nested objects or arrays.
            reader.skipValue()
          }
      }}
    reader.endObject()
    // For input {} the loop never runs and token stays null, so this throws a missing-property
    // error.
    return RemoveOCRDocumentRequestModel(
        token = token ?: throw Util.missingProperty("token", "token", reader))
  }

  override fun toJson(writer: JsonWriter, nullableValue: RemoveOCRDocumentRequestModel?) {
    if (nullableValue == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, nullableValue.token)
    writer.endObject()
  }
}
