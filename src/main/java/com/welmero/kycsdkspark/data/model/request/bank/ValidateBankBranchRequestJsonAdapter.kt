/*
 * Converts ValidateBankBranchRequest to and from a JSON object keyed bank, branch, page and
 * pagesize, with one String adapter from the supplied Moshi handling every value. fromJson keeps
 * the values in nullable locals until endObject and then requires all four; toJson writes the keys
 * in a fixed order.
 */
package com.welmero.kycsdkspark.data.model.request.bank

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidateBankBranchRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ValidateBankBranchRequest>() {
  /**
   * selectName returns the position of the key in this list, so reordering the list means
   * renumbering the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bank", "branch", "page",
      "pagesize")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bank")

  /**
   * 47 is the exact length of the result: 21 prefix characters, 25 for the class name and one for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ValidateBankBranchRequest").append(')') }

  override fun fromJson(reader: JsonReader): ValidateBankBranchRequest {
    reader.beginObject()
    var bank: String? = null
    var branch: String? = null
    var page: String? = null
    var pagesize: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> bank = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bank", "bank",
            reader)
        1 -> branch = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("branch", "branch",
            reader)
        2 -> page = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page",
            reader)
        3 -> pagesize = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pagesize",
            "pagesize", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader at the next key, so unknown
          // fields are ignored instead of failing the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ValidateBankBranchRequest(
        bank = bank ?: throw Util.missingProperty("bank", "bank", reader),
        branch = branch ?: throw Util.missingProperty("branch", "branch", reader),
        page = page ?: throw Util.missingProperty("page", "page", reader),
        pagesize = pagesize ?: throw Util.missingProperty("pagesize", "pagesize", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ValidateBankBranchRequest?) {
    // Only non-null values are accepted; callers that may pass null must wrap this adapter with
    // nullSafe.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bank")
    stringAdapter.toJson(writer, value.bank)
    writer.name("branch")
    stringAdapter.toJson(writer, value.branch)
    writer.name("page")
    stringAdapter.toJson(writer, value.page)
    writer.name("pagesize")
    stringAdapter.toJson(writer, value.pagesize)
    writer.endObject()
  }
}
