/*
 * Reads and writes the personal-details JSON object field by field, turning it into an instance of
 * the record class and back. The options table gives each JSON key an index, and the when branches
 * in fromJson rely on that same order to choose which local to fill. Three shared adapters for
 * strings, ints and booleans read and write the values. Each local starts as null, so once the
 * object ends, any key that was never seen is reported as missing rather than given a default.
 */
package com.welmero.kycsdkspark.data.model.response.personal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FetchPersonalDataJsonAdapter(moshi: Moshi) : JsonAdapter<FetchPersonalData>() {
    /**
     * Index order matters: selectName returns 0 for "Gender" through 6 for "OccupationId",
     * matching the when branches below, and returns -1 for any key not listed here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Gender", "Income", "IncomeId",
            "isWhatsapp", "MaritialStatus", "Occupation", "OccupationId")

    /**
     * One string adapter serves all four text properties; the "gender" argument names the first
     * property it serves, for Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "gender")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "incomeId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "isWhatsapp")

    /**
     * Capacity 39 is the exact length of the result: a 21-character prefix, the 17-character class
     * name and the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("FetchPersonalData").append(')') }

    /**
     * Throws rather than returning partial data. A JSON null for any known key fails at once
     * through unexpectedNull, and a key that never appears fails after endObject through
     * missingProperty. A repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): FetchPersonalData {
        var gender: String? = null
        var income: String? = null
        var incomeId: Int? = null
        var isWhatsapp: Boolean? = null
        var maritialStatus: String? = null
        var occupation: String? = null
        var occupationId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender",
                            "Gender", reader)
                }
                1 -> {
                    income = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("income",
                            "Income", reader)
                }
                2 -> {
                    incomeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("incomeId",
                            "IncomeId", reader)
                }
                3 -> {
                    isWhatsapp = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isWhatsapp", "isWhatsapp", reader)
                }
                4 -> {
                    maritialStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "maritialStatus", "MaritialStatus", reader)
                }
                5 -> {
                    occupation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "occupation", "Occupation", reader)
                }
                6 -> {
                    occupationId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "occupationId", "OccupationId", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects and arrays, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked in declaration order. For example, {"Gender":"F","Extra":1} skips Extra, then
        // fails here on the missing Income before the remaining keys are checked.
        return FetchPersonalData(
            gender = gender ?: throw Util.missingProperty("gender", "Gender", reader),
            income = income ?: throw Util.missingProperty("income", "Income", reader),
            incomeId = incomeId ?: throw Util.missingProperty("incomeId", "IncomeId", reader),
            isWhatsapp = isWhatsapp ?: throw Util.missingProperty("isWhatsapp", "isWhatsapp",
                    reader),
            maritialStatus = maritialStatus ?: throw Util.missingProperty("maritialStatus",
                    "MaritialStatus", reader),
            occupation = occupation ?: throw Util.missingProperty("occupation", "Occupation",
                    reader),
            occupationId = occupationId ?: throw Util.missingProperty("occupationId",
                    "OccupationId", reader)
        )
    }

    /**
     * Always writes all seven keys, with the same order and spelling as options, so output read
     * back by fromJson fills every field. A null value throws unless the adapter is wrapped with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: FetchPersonalData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Gender")
        stringAdapter.toJson(writer, value.gender)
        writer.name("Income")
        stringAdapter.toJson(writer, value.income)
        writer.name("IncomeId")
        intAdapter.toJson(writer, value.incomeId)
        writer.name("isWhatsapp")
        booleanAdapter.toJson(writer, value.isWhatsapp)
        writer.name("MaritialStatus")
        stringAdapter.toJson(writer, value.maritialStatus)
        writer.name("Occupation")
        stringAdapter.toJson(writer, value.occupation)
        writer.name("OccupationId")
        intAdapter.toJson(writer, value.occupationId)
        writer.endObject()
    }
}
