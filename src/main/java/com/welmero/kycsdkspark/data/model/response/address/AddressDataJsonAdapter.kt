/*
 * Converts between AddressData and a JSON object with one key, Message, whose value must be a
 * non-null string. fromJson walks the object's keys, matches them against a fixed options table,
 * and builds the data class only after the closing brace. toJson writes the single field back
 * under the same key.
 */
package com.welmero.kycsdkspark.data.model.response.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddressData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * Capacity 33 is the exact result length: a 21-character prefix, the 11-character class name and
   * one closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AddressData").append(')') }

  override fun fromJson(reader: JsonReader): AddressData {
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "Message", reader)
        -1 -> {
          // Unknown keys are dropped along with their values, so extra server fields do not break
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent Message key fails here, while an explicit JSON null already failed above via
    // unexpectedNull.
    return AddressData(
        message = message ?: throw Util.missingProperty("message", "Message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AddressData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Message")
    stringAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
