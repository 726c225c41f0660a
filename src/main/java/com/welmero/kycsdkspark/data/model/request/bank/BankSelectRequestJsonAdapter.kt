/*
 * Reads and writes BankSelectRequest as a JSON object whose five keys must all be present and
 * non-null. fromJson matches keys by index and rejects an explicit null at once with
 * unexpectedNull. After the object closes, it rejects any absent key with missingProperty before
 * calling the constructor directly. toJson writes the keys in the same order.
 */
package com.welmero.kycsdkspark.data.model.request.bank

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BankSelectRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BankSelectRequest>(){


  /**
   * selectName returns indices 0–4 in this order, and the when branches in fromJson depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("page",
      "pagesize",
      "query",
      "type",
      "filter")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "page")

  /**
   * 39 is the exact length of "GeneratedJsonAdapter(BankSelectRequest)": 21 + 17 + 1.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("BankSelectRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): BankSelectRequest {
    // Null here means the key has not been seen yet. No mask is needed because no field has a
    // default, and a repeated key overwrites the earlier value.
    var page: String? = null
    var pagesize: String? = null
    var query: String? = null
    var type: String? = null
    var filter: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          page = stringAdapter.fromJson(reader)
          if (page == null) {
            throw Util.unexpectedNull("page", "page", reader)
          }
        }
        1 -> {
          pagesize = stringAdapter.fromJson(reader)
          if (pagesize == null) {
            throw Util.unexpectedNull("pagesize", "pagesize", reader)
          }
        }
        2 -> {
          query = stringAdapter.fromJson(reader)
          if (query == null) {
            throw Util.unexpectedNull("query", "query", reader)
          }
        }
        3 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        4 -> {
          filter = stringAdapter.fromJson(reader)
          if (filter == null) {
            throw Util.unexpectedNull("filter", "filter", reader)
          }
        }
        -1 -> {
          // Unknown keys are skipped along with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in parameter order, so when several keys are missing the error names the first
    // one, page before pagesize.
    return BankSelectRequest(
        page = page ?: throw Util.missingProperty("page", "page", reader),
        pagesize = pagesize ?: throw Util.missingProperty("pagesize", "pagesize", reader),
        query = query ?: throw Util.missingProperty("query", "query", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        filter = filter ?: throw Util.missingProperty("filter", "filter", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BankSelectRequest?) {

    // A null request is rejected; wrap this adapter with nullSafe() to write JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("page")
    stringAdapter.toJson(writer, value.page)
    writer.name("pagesize")
    stringAdapter.toJson(writer, value.pagesize)
    writer.name("query")
    stringAdapter.toJson(writer, value.query)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("filter")
    stringAdapter.toJson(writer, value.filter)
    writer.endObject()
  }
}
