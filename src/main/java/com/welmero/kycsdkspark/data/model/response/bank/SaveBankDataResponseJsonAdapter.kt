/*
 * Reads and writes SaveBankDataResponse as a JSON object through Moshi. The constructor fetches
 * delegate adapters for the list, string and boolean properties once from the given Moshi
 * instance. fromJson routes each recognized key to its delegate and builds the response only after
 * all three keys have arrived, and toJson writes them back through the same delegates.
 */
package com.welmero.kycsdkspark.data.model.response.bank

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SaveBankDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SaveBankDataResponse>() {
  /**
   * The name positions (0 data, 1 message, 2 status) are the indexes the when branches in fromJson
   * test, so the two must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val listOfSaveBankDataAdapter: JsonAdapter<List<SaveBankData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SaveBankData::class.java),
      emptySet(), "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "status")

  /**
   * Capacity 42 equals the output length: a 21-character prefix, the 20-character class name and
   * one parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SaveBankDataResponse").append(')') }

  override fun fromJson(reader: JsonReader): SaveBankDataResponse {
    reader.beginObject()
    var data: List<SaveBankData>? = null
    var message: String? = null
    var status: Boolean? = null
    // A repeated key overwrites the earlier value, and an explicit null for a known key throws.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = listOfSaveBankDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data",
              "data", reader)
        }
        1 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
        }
        2 -> {
          status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which throws as a missing property.
    return SaveBankDataResponse(
        data = data ?: throw Util.missingProperty("data", "data", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SaveBankDataResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfSaveBankDataAdapter.toJson(writer, value.data)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
