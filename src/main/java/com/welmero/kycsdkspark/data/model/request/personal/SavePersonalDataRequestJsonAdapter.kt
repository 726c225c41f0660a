/*
 * Reads and writes SavePersonalDataRequest as a flat JSON object with nine required keys. fromJson
 * stores each recognised value in a nullable local, chosen by the key's index in options, and
 * skips unknown names. Only after endObject does it check that every local was filled. toJson
 * writes the same nine keys in the order options lists them. Three delegate adapters, one per
 * value type, are created once from the Moshi instance and reused for every field of that type in
 * both directions.
 */
package com.welmero.kycsdkspark.data.model.request.personal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SavePersonalDataRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<SavePersonalDataRequest>() {
    /**
     * Order matters here: selectName returns a key's position in this list, and the when branches
     * in fromJson hard-code those positions, so inserting or reordering a name means renumbering
     * the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "fatherSpouseFlag", "fsfirstname", "fslastname", "gender",
        "income", "maritalstatus", "occupation", "source", "iswhatsapp"
    )
    /**
     * One String adapter serves all six String properties; the name argument is only a label for
     * the lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "fatherSpouseFlag")
    /**
     * Shared by income and occupation.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "income")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "iswhatsapp")

    override fun toString(): String {
        // 45 is 21 + 23 + 1, the lengths of the three appended pieces.
        val sb = StringBuilder(45)
        sb.append("GeneratedJsonAdapter(").append("SavePersonalDataRequest").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): SavePersonalDataRequest {
        // Locals start as null, so after the loop null means the key never appeared; each branch
        // below throws before it would store a JSON null, which keeps the two failures distinct.
        var fatherSpouseFlag: String? = null
        var fsfirstname: String? = null
        var fslastname: String? = null
        var gender: String? = null
        var income: Int? = null
        var maritalstatus: String? = null
        var occupation: Int? = null
        var source: String? = null
        var iswhatsapp: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For {"gender":"F","nickname":"x"}, the first name selects index 3 and fills gender,
            // while "nickname" returns -1 and is dropped; a repeated key simply overwrites its
            // earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    fatherSpouseFlag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fatherSpouseFlag", "fatherSpouseFlag", reader
                    )
                }
                1 -> {
                    fsfirstname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fsfirstname", "fsfirstname", reader
                    )
                }
                2 -> {
                    fslastname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fslastname", "fslastname", reader
                    )
                }
                3 -> {
                    gender = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("gender",
                            "gender", reader
                        )
                }

                4 -> {
                    income = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("income",
                            "income", reader
                        )
                }

                5 -> {
                    maritalstatus =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "maritalstatus", "maritalstatus",
                                reader
                            )
                }

                6 -> {
                    occupation = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("occupation",
                            "occupation", reader
                        )
                }

                7 -> {
                    source = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("source",
                            "source", reader
                        )
                }

                8 -> {
                    iswhatsapp = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "iswhatsapp", "iswhatsapp",
                            reader
                        )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // an unknown key with a structured value does not derail the loop.
                    reader.skipValue()
                }
            }
        }
        // endObject runs before any presence check, so a missing key is reported only after the
        // whole object has been consumed.
        reader.endObject()
        // Each absent key throws missingProperty in argument order, so if both gender and source
        // are absent, the error names gender first.
        return SavePersonalDataRequest(
            fatherSpouseFlag = fatherSpouseFlag
                ?: throw Util.missingProperty(
                    "fatherSpouseFlag", "fatherSpouseFlag", reader
                ),
            fsfirstname = fsfirstname
                ?: throw Util.missingProperty(
                    "fsfirstname", "fsfirstname", reader
                ),
            fslastname = fslastname
                ?: throw Util.missingProperty(
                    "fslastname", "fslastname", reader
                ),
            gender = gender
                ?: throw Util.missingProperty("gender",
                    "gender", reader
                ),
            income = income
                ?: throw Util.missingProperty("income",
                    "income", reader
                ),
            maritalstatus = maritalstatus
                ?: throw Util.missingProperty(
                    "maritalstatus", "maritalstatus",
                    reader
                ),
            occupation = occupation
                ?: throw Util.missingProperty("occupation",
                    "occupation", reader
                ),
            source = source
                ?: throw Util.missingProperty("source",
                    "source", reader
                ),
            iswhatsapp = iswhatsapp
                ?: throw Util.missingProperty("iswhatsapp",
                    "iswhatsapp", reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value: SavePersonalDataRequest?) {
        if (value == null) {
            // No partial output is written for null, because this check comes before beginObject.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and every key is always written because
        // no property is nullable.
        writer.beginObject()
        writer.name("fatherSpouseFlag")
        stringAdapter.toJson(writer, value.fatherSpouseFlag)
        writer.name("fsfirstname")
        stringAdapter.toJson(writer, value.fsfirstname)
        writer.name("fslastname")
        stringAdapter.toJson(writer, value.fslastname)
        writer.name("gender")
        stringAdapter.toJson(writer, value.gender)
        writer.name("income")
        intAdapter.toJson(writer, value.income)
        writer.name("maritalstatus")
        stringAdapter.toJson(writer, value.maritalstatus)
        writer.name("occupation")
        intAdapter.toJson(writer, value.occupation)
        writer.name("source")
        stringAdapter.toJson(writer, value.source)
        writer.name("iswhatsapp")
        booleanAdapter.toJson(writer, value.iswhatsapp)
        writer.endObject()
    }
}
