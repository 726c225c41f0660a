/*
 * Converts Bank to and from a JSON object whose only key is "Bank". Reading scans every key, keeps
 * the last "Bank" string, and skips any other key together with its value. It throws if the value
 * is null or the key is absent. Writing rejects a null Bank and emits only that key.
 */
package com.welmero.kycsdkspark.data.model.response.bank

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("NullableBooleanElvis", "DEPRECATION")
class BankJsonAdapter(moshi: Moshi) : JsonAdapter<Bank>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Bank")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bank")

  override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(").append("Bank").append(')') }

  override fun fromJson(reader: JsonReader): Bank {
    reader.beginObject()
    var bank: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
           // unexpectedNull takes the property name and then the JSON key, so input like
           // {"Bank":null} is reported against both.
           bank = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bank", "Bank", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Bank(
        bank = bank ?: throw Util.missingProperty("bank", "Bank", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Bank?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Bank")
    stringAdapter.toJson(writer, value.bank)
    writer.endObject()
  }
}
