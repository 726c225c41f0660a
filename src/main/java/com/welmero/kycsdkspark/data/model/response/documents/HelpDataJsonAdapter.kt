/*
 * Converts a JSON object with the keys flag, header, lines, title, description and url into a
 * HelpData, and back. Reading matches each key against the options table and sends its value to a
 * shared string adapter or to an array-of-strings adapter. It builds the HelpData only after the
 * whole object has been read. Writing emits the same six keys in a fixed order. Both adapters are
 * taken from the given Moshi instance once, at construction, and reused on every call.
 */
package com.welmero.kycsdkspark.data.model.response.documents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HelpDataJsonAdapter(moshi: Moshi) : JsonAdapter<HelpData>() {
  /**
   * The position of each name in this list is the case number that selectName returns in fromJson,
   * so reordering the list means renumbering those cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("flag",
      "header", "lines", "title", "description", "url")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "flag")

  private val arrayOfStringAdapter: JsonAdapter<Array<String>> =
      moshi.adapter<Array<String>>(Types.arrayOf(String::class.java), emptySet(), "lines")

  /**
   * A capacity of 30 fits the result exactly: 21 characters of prefix, 8 for HelpData and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("HelpData").append(')')
  }

  public override fun fromJson(reader: JsonReader): HelpData {
    var flag: String? = null
    var header: String? = null
    var lines: Array<String>? = null
    var title: String? = null
    var description: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Every key here rejects an explicit JSON null at once, even though stringAdapter is typed
        // nullable; a repeated key overwrites the earlier value.
        0 -> flag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flag", "flag",
            reader)
        1 -> header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header",
            "header", reader)
        2 -> lines = arrayOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lines",
            "lines", reader)
        3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        4 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        5 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
            "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key is only reported here, after endObject, so all six keys must appear for a
    // HelpData to be built.
    return HelpData(
        flag = flag ?: throw Util.missingProperty("flag", "flag", reader),
        header = header ?: throw Util.missingProperty("header", "header", reader),
        lines = lines ?: throw Util.missingProperty("lines", "lines", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: HelpData?) {
    // A null value is refused instead of being written as JSON null; callers who need nulls must
    // wrap the adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("flag")
    stringAdapter.toJson(writer, value.flag)
    writer.name("header")
    stringAdapter.toJson(writer, value.header)
    writer.name("lines")
    arrayOfStringAdapter.toJson(writer, value.lines)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
