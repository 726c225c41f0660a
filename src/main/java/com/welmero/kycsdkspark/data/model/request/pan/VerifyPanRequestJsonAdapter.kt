/*
 * Reads and writes VerifyPanRequest as a JSON object keyed dob, pan, is_pan_ocr and source; the
 * property isPerformPanOr is carried under is_pan_ocr. One string adapter serves the three string
 * fields and a separate Boolean adapter serves the flag. fromJson fills nullable locals while
 * scanning keys in any order, then requires all four at the end, so a partial object fails instead
 * of taking defaults.
 */
package com.welmero.kycsdkspark.data.model.request.pan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyPanRequestJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyPanRequest>() {
  /**
   * Positions 0 to 3 drive the when branches below, so reordering this list without the branches
   * would route values to the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dob", "pan", "is_pan_ocr",
      "source")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dob")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isPerformPanOr")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("VerifyPanRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): VerifyPanRequest {
    reader.beginObject()
    var dob: String? = null
    var pan: String? = null
    var is_pan_ocr: Boolean? = null
    var source: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dob = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dob", "dob", reader)
        1 -> pan = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pan", "pan", reader)
        // The error names both the property and the JSON key, because only for this field do they
        // differ.
        2 -> is_pan_ocr = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPerformPanOr",
            "is_pan_ocr", reader)
        3 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in the order written, so the first missing field is the one reported; for
    // example, an object with dob, pan and source but no is_pan_ocr fails on isPerformPanOr.
    return VerifyPanRequest(
        dob = dob ?: throw Util.missingProperty("dob", "dob", reader),
        pan = pan ?: throw Util.missingProperty("pan", "pan", reader),
        isPerformPanOr = is_pan_ocr ?: throw Util.missingProperty("isPerformPanOr", "is_pan_ocr", reader),
        source = source ?: throw Util.missingProperty("source", "source", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: VerifyPanRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dob")
    stringAdapter.toJson(writer, value.dob)
    writer.name("pan")
    stringAdapter.toJson(writer, value.pan)
    writer.name("is_pan_ocr")
    // The flag is written as a JSON boolean, not a string.
    booleanAdapter.toJson(writer, value.isPerformPanOr)
    writer.name("source")
    stringAdapter.toJson(writer, value.source)
    writer.endObject()
  }
}
