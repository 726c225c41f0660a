/*
 * Reads and writes PanOcrResult as a JSON object with the keys date_of_birth, father_name,
 * is_pan_ocr, name, pan_no and status. fromJson walks the object once, matches each key against
 * the options table and keeps each value in a local variable. It builds the result only after
 * endObject. The four string properties go through a nullable adapter, so a null or missing value
 * passes through, while the Boolean and the Int are required. toJson writes the six keys in the
 * same fixed order.
 */
package com.welmero.kycsdkspark.data.model.response.documents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PanOcrResultJsonAdapter(moshi: Moshi) : JsonAdapter<PanOcrResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date_of_birth", "father_name",
      "is_pan_ocr", "name", "pan_no", "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "dateOfBirth")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isPanOcr")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "status")

  /**
   * A capacity of 34 is the exact length: 21 characters of prefix, 12 for PanOcrResult and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("PanOcrResult").append(')')
  }

  public override fun fromJson(reader: JsonReader): PanOcrResult {
    var dateOfBirth: String? = null
    var fatherName: String? = null
    // isPanOcr and status start as nullable locals, so a key that never appears can be told apart
    // from false or 0.
    var isPanOcr: Boolean? = null
    var name: String? = null
    var panNo: String? = null
    var status: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here, so a JSON null and a missing key both leave the property
        // null.
        0 -> dateOfBirth = nullableStringAdapter.fromJson(reader)
        1 -> fatherName = nullableStringAdapter.fromJson(reader)
        // Unlike the strings, a JSON null here throws at once, and the error reports both the
        // property name and the is_pan_ocr key.
        2 -> isPanOcr = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPanOcr",
            "is_pan_ocr", reader)
        3 -> name = nullableStringAdapter.fromJson(reader)
        4 -> panNo = nullableStringAdapter.fromJson(reader)
        5 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PanOcrResult(
        dateOfBirth = dateOfBirth,
        fatherName = fatherName,
        isPanOcr = isPanOcr ?: throw Util.missingProperty("isPanOcr", "is_pan_ocr", reader),
        name = name,
        panNo = panNo,
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: PanOcrResult?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date_of_birth")
    nullableStringAdapter.toJson(writer, value.dateOfBirth)
    writer.name("father_name")
    nullableStringAdapter.toJson(writer, value.fatherName)
    writer.name("is_pan_ocr")
    booleanAdapter.toJson(writer, value.isPanOcr)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("pan_no")
    nullableStringAdapter.toJson(writer, value.panNo)
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
