/*
 * Reads and writes SearchIFSCRequest as a JSON object with four string keys. One String adapter
 * from the given Moshi handles every field. Reading collects the values in any key order before it
 * builds the object.
 */
package com.welmero.kycsdkspark.data.model.request.bank

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchIFSCRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchIFSCRequest>() {
  /**
   * Indexes 0 to 3 returned by selectName follow this order and must match the when branches in
   * fromJson; a key not in this list gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("page", "pagesize", "query",
      "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "page")

  /**
   * The capacity 39 is the exact length of the result: 21 characters for the prefix, 17 for the
   * class name and one for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SearchIFSCRequest").append(')') }

  override fun fromJson(reader: JsonReader): SearchIFSCRequest {
    reader.beginObject()
    var page: String? = null
    var pagesize: String? = null
    var query: String? = null
    var type: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once; if a key appears twice, the later value
        // overwrites the earlier one.
        0 -> page = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page",
            reader)
        1 -> pagesize = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pagesize",
            "pagesize", reader)
        2 -> query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
            reader)
        3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and throws; the checks run in argument
    // order, so an empty object reports page as missing first.
    return SearchIFSCRequest(
        page = page ?: throw Util.missingProperty("page", "page", reader),
        pagesize = pagesize ?: throw Util.missingProperty("pagesize", "pagesize", reader),
        query = query ?: throw Util.missingProperty("query", "query", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchIFSCRequest?) {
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
    writer.endObject()
  }
}
