/*
 * Converts RemoveDocData to and from a JSON object whose only recognized key is Message, and skips
 * any other key. Reading throws unless the message is present and non-null.
 */
package com.welmero.kycsdkspark.data.model.response.documents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoveDocDataJsonAdapter(moshi: Moshi) : JsonAdapter<RemoveDocData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "message")

  /**
   * A capacity of 35 equals the 21-character prefix, plus 13 for RemoveDocData, plus 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("RemoveDocData").append(')')
  }

  public override fun fromJson(reader: JsonReader): RemoveDocData {
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Key matching is case-sensitive, so a lowercase message key falls to the -1 branch and is
        // skipped, which then leads to a missing-property error.
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "Message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoveDocData(
        message = message ?: throw Util.missingProperty("message", "Message", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RemoveDocData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Message")
    stringAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
