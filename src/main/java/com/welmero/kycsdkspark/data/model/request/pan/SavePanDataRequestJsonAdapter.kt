/*
 * Converts SavePanDataRequest to and from a JSON object with the keys fsname and fatherSpouseFlag,
 * both non-null strings. fromJson matches each key against the options table by index, keeps the
 * last value seen for a repeated key, skips unknown keys, and builds the object only after the
 * whole JSON object has been read. toJson writes both keys in that fixed order.
 */
package com.welmero.kycsdkspark.data.model.request.pan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SavePanDataRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SavePanDataRequest>() {
  /**
   * The index order here must match the 0 and 1 branches in fromJson; selectName returns -1 for
   * any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fsname", "fatherSpouseFlag")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fsname")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SavePanDataRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): SavePanDataRequest {
    reader.beginObject()
    var fsname: String? = null
    var fatherSpouseFlag: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, which is reported apart from a key that is missing
        // entirely; missing keys are caught after the loop.
        0 -> fsname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fsname", "fsname",
            reader)
        1 -> fatherSpouseFlag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fatherSpouseFlag",
            "fatherSpouseFlag", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SavePanDataRequest(
        fsname = fsname ?: throw Util.missingProperty("fsname", "fsname", reader),
        fatherSpouseFlag = fatherSpouseFlag ?: throw Util.missingProperty("fatherSpouseFlag",
            "fatherSpouseFlag", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SavePanDataRequest?) {
    // A null request is rejected instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fsname")
    stringAdapter.toJson(writer, value.fsname)
    writer.name("fatherSpouseFlag")
    stringAdapter.toJson(writer, value.fatherSpouseFlag)
    writer.endObject()
  }
}
