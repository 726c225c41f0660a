/*
 * Converts PanOcrResult to and from a JSON object by hand. Keys are matched by index against a
 * prepared options table, and each value is handed to Moshi's String or Int adapter. Reading
 * collects fields into nullable locals and builds the object only after the whole JSON object is
 * consumed, so key order does not matter. A JSON null, or an absent key, raises a
 * JsonDataException naming both the property and the JSON key. Writing always emits all five keys
 * in one fixed order.
 */
package com.welmero.kycsdkspark.data.model.response.bank

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PanOcrResultJsonAdapter(moshi: Moshi) : JsonAdapter<PanOcrResult>() {
    /**
     * selectName returns the position of the matched key here, so this order must line up with the
     * when branches 0 to 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date_of_birth", "father_name",
            "name", "pan_no", "status")

    /**
     * One String adapter is shared by all four string properties, even though it is looked up
     * under dateOfBirth's name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "dateOfBirth")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "status")

    override fun toString(): String {
        return "GeneratedJsonAdapter(PanOcrResult)"
    }

    override fun fromJson(reader: JsonReader): PanOcrResult {
        reader.beginObject()
        var dateOfBirth: String? = null
        var fatherName: String? = null
        var name: String? = null
        var panNo: String? = null
        var status: Int? = null
        while (reader.hasNext()) {
            // A key that appears twice simply overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    dateOfBirth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateOfBirth",
                            "date_of_birth", reader)
                }
                1 -> {
                    fatherName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fatherName",
                            "father_name", reader)
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                3 -> {
                    panNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("panNo", "pan_no", reader)
                }
                4 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked only after endObject, in this order. For example, an object
        // holding only name and status fails on dateOfBirth, because that check runs first.
        return PanOcrResult(
                dateOfBirth = dateOfBirth ?: throw Util.missingProperty("dateOfBirth", "date_of_birth", reader),
                fatherName = fatherName ?: throw Util.missingProperty("fatherName", "father_name", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                panNo = panNo ?: throw Util.missingProperty("panNo", "pan_no", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PanOcrResult?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date_of_birth")
        stringAdapter.toJson(writer, value.dateOfBirth)
        writer.name("father_name")
        stringAdapter.toJson(writer, value.fatherName)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("pan_no")
        stringAdapter.toJson(writer, value.panNo)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
