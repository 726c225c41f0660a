/*
 * Reads and writes ObjectionData as a JSON object with five snake_case string keys. fromJson
 * matches keys through the options table and stores each value in its own nullable local. Only
 * after the object closes does it check that every key was seen and build the record. toJson
 * writes the keys back in constructor order, and one string adapter serves all fields.
 */
package com.welmero.kycsdkspark.data.model.response.basic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ObjectionDataJsonAdapter(moshi: Moshi) : JsonAdapter<ObjectionData>() {
  /**
   * selectName returns the position in this list, from 0 for "fld_category" through 4 for
   * "party_code", and the when in fromJson relies on these numbers. Adding a key needs a branch
   * with the matching index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fld_category",
      "fld_obj_solution", "fld_obj_subject", "flg_yes_no", "party_code")

  /**
   * This one adapter is shared by all five fields, although the name passed here is that of the
   * first field only.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fldCategory")

  /**
   * 35 is the 21 characters of "GeneratedJsonAdapter(", plus 13 for "ObjectionData", plus 1 for
   * ')'.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ObjectionData").append(')') }

  public override fun fromJson(reader: JsonReader): ObjectionData {
    var fldCategory: String? = null
    var fldObjSolution: String? = null
    var fldObjSubject: String? = null
    var flgYesNo: String? = null
    var partyCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"party_code":"X","extra":1} hits branch 4, then -1 skips "extra" and its value.
      // The loop ends with the other four locals still null.
      when (reader.selectName(options)) {
        0 -> fldCategory = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fldCategory",
            "fld_category", reader)
        1 -> fldObjSolution = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("fldObjSolution", "fld_obj_solution", reader)
        2 -> fldObjSubject = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("fldObjSubject", "fld_obj_subject", reader)
        3 -> flgYesNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flgYesNo",
            "flg_yes_no", reader)
        4 -> partyCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("partyCode", "party_code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Continuing that example, fldCategory is the first null value checked, so missingProperty
    // reports "fld_category" even though three other keys are also absent.
    return ObjectionData(
        fldCategory = fldCategory ?: throw Util.missingProperty("fldCategory", "fld_category",
            reader),
        fldObjSolution = fldObjSolution ?: throw Util.missingProperty("fldObjSolution",
            "fld_obj_solution", reader),
        fldObjSubject = fldObjSubject ?: throw Util.missingProperty("fldObjSubject",
            "fld_obj_subject", reader),
        flgYesNo = flgYesNo ?: throw Util.missingProperty("flgYesNo", "flg_yes_no", reader),
        partyCode = partyCode ?: throw Util.missingProperty("partyCode", "party_code", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ObjectionData?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fld_category")
    stringAdapter.toJson(writer, value.fldCategory)
    writer.name("fld_obj_solution")
    stringAdapter.toJson(writer, value.fldObjSolution)
    writer.name("fld_obj_subject")
    stringAdapter.toJson(writer, value.fldObjSubject)
    writer.name("flg_yes_no")
    stringAdapter.toJson(writer, value.flgYesNo)
    writer.name("party_code")
    stringAdapter.toJson(writer, value.partyCode)
    writer.endObject()
  }
}
