/*
 * Maps SelectIFSCResponse to and from a two-key JSON object with Moshi. It reuses delegate
 * adapters fetched at construction for the IFSCResponse list and the boolean flag. Parsing takes
 * both keys in any order, skips any others, and builds the response only when both are present and
 * non-null.
 */
package com.welmero.kycsdkspark.data.model.response.bank

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SelectIFSCResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SelectIFSCResponse>() {
  /**
   * Index 0 is data and 1 is success, and the when branches in fromJson rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

  private val listOfIFSCResponseAdapter: JsonAdapter<List<IFSCResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      IFSCResponse::class.java), emptySet(), "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "success")

  /**
   * 40 is the exact length: a 21-character prefix, the 18-character class name and a closing
   * parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SelectIFSCResponse").append(')') }

  override fun fromJson(reader: JsonReader): SelectIFSCResponse {
    reader.beginObject()
    var `data`: List<IFSCResponse>? = null
    var success: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          `data` = listOfIFSCResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data",
              "data", reader)
        }
        1 -> {
          success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
              "success", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping only the name would leave the reader on the value, so the value is consumed
          // too before the loop checks hasNext again.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {"success":true} the data local stays null, so construction throws a
    // missing-property error naming data.
    return SelectIFSCResponse(
        `data` = `data` ?: throw Util.missingProperty("data", "data", reader),
        success = success ?: throw Util.missingProperty("success", "success", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SelectIFSCResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfIFSCResponseAdapter.toJson(writer, value.data)
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }
}
