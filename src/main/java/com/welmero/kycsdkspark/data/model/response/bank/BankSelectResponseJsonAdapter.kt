/*
 * Converts BankSelectResponse to and from a JSON object with keys "data" and "success". fromJson
 * reads each known key into a nullable local and skips unknown keys with their values. It builds
 * the response after endObject and throws if either value is null or missing. The Bank list is
 * handled by a list adapter obtained from Moshi. toJson throws on a null response and writes
 * "data" before "success".
 */
package com.welmero.kycsdkspark.data.model.response.bank

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("NullableBooleanElvis", "DEPRECATION")
class BankSelectResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BankSelectResponse>() {
  /**
   * Positions in this list are the values selectName returns, so 0 maps to "data" and 1 to
   * "success"; -1 means no match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

  private val listOfBankAdapter: JsonAdapter<List<Bank>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Bank::class.java), emptySet(),
      "data")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "success")

  override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("BankSelectResponse").append(')') }

  override fun fromJson(reader: JsonReader): BankSelectResponse {
    reader.beginObject()
    var `data`: List<Bank>? = null
    var success: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
           `data` = listOfBankAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data",
              "data", reader)
        }
        1 -> {
           success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With input {"data":[]} the loop ends while success is still null, so missingProperty throws
    // for "success".
    return BankSelectResponse(
        `data` = `data` ?: throw Util.missingProperty("data", "data", reader),
        success = success ?: throw Util.missingProperty("success", "success", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BankSelectResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfBankAdapter.toJson(writer, value.`data`)
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }
}
