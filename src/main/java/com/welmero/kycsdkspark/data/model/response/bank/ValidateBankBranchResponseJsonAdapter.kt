/*
 * Converts ValidateBankBranchResponse to and from a three-key JSON object through Moshi. Delegate
 * adapters for the BranchIFSC list, the message string and the success boolean are looked up once
 * from the constructor's Moshi. fromJson feeds each recognized key's value to its delegate, and
 * the response is built only after every key has produced a non-null value. toJson writes the keys
 * back in a fixed order.
 */
package com.welmero.kycsdkspark.data.model.response.bank

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ValidateBankBranchResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ValidateBankBranchResponse>() {
  /**
   * These positions (0 data, 1 message, 2 success) are the numbers the when in fromJson dispatches
   * on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "success")

  private val listOfBranchIFSCAdapter: JsonAdapter<List<BranchIFSC>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      BranchIFSC::class.java), emptySet(), "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "success")

  /**
   * 48 matches the output: a 21-character prefix, the 26-character class name and a closing
   * parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ValidateBankBranchResponse").append(')') }

  override fun fromJson(reader: JsonReader): ValidateBankBranchResponse {
    reader.beginObject()
    var `data`: List<BranchIFSC>? = null
    var message: String? = null
    var success: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          `data` = listOfBranchIFSCAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data",
              "data", reader)
        }
        1 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
        }
        2 -> {
          // A JSON null here throws rather than leaving success unset, so a null key and an absent
          // key fail with different messages.
          success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
              "success", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ValidateBankBranchResponse(
        `data` = `data` ?: throw Util.missingProperty("data", "data", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        success = success ?: throw Util.missingProperty("success", "success", reader)
    )
  }

  /**
   * A null value throws at once, and wrapping the adapter with nullSafe() is the way to allow it.
   */
  override fun toJson(writer: JsonWriter, value: ValidateBankBranchResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfBranchIFSCAdapter.toJson(writer, value.data)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }
}
