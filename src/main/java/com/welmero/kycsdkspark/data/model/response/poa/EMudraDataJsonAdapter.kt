/*
 * Converts EMudraData to and from JSON objects with the keys "Id" and "Message", using one shared
 * String adapter for both fields. fromJson accepts the keys in any order, skips unknown names, and
 * throws if either value is JSON null or missing. toJson writes both keys in a fixed order and
 * refuses a null value.
 */
package com.welmero.kycsdkspark.data.model.response.poa

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EMudraDataJsonAdapter(moshi: Moshi) : JsonAdapter<EMudraData>() {
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("EMudraData").append(')') 
      }

  /**
   * The index order here drives the when branches in fromJson: 0 is "Id" and 1 is "Message", so
   * reordering these names would swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  public override fun fromJson(reader: JsonReader): EMudraData {
    var id: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        1 -> message = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("message", "Message", reader)
        -1 -> {
          // Unknown name; skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run only after the whole object has been consumed, so a missing key is reported
    // even when every other key was read correctly.
    return EMudraData(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        message = message ?: throw Util.missingProperty("message", "Message", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: EMudraData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    stringAdapter.toJson(writer, value.id)
    writer.name("Message")
    stringAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
