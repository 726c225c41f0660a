/*
 * Converts between JSON objects and VerifyPANData by hand, reading and writing eight string
 * fields. fromJson walks the object once, matches each key against the options table by index, and
 * keeps each value in a local nullable variable. It builds the result only after every field has
 * been seen with a non-null value. toJson writes the same eight keys back in a fixed order. Both
 * directions share one String adapter taken from the Moshi instance at construction, so the
 * adapter keeps no state between calls.
 */
package com.welmero.kycsdkspark.data.model.response.pan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyPANDataJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyPANData>() {
    /**
     * The order of the keys here fixes the index that selectName returns, and each branch in
     * fromJson is tied to that index, so inserting or reordering a name shifts every case after
     * it. Keys are matched exactly, so "FirstName" and "firstName" count as different keys.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "FirstName",
            "LastName",
            "MiddleName",
            "nsdlValidationFlag",
            "nsdlValidationMessage",
            "panNo",
            "panValidationFlag",
            "panValidationMsg"
        )

    /**
     * A single String adapter serves all eight fields, since they share one type and carry no
     * qualifier annotations (the empty set).
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "firstName")

    override fun toString(): String = "GeneratedJsonAdapter(VerifyPANData)"

    /**
     * Returns a fully populated VerifyPANData or throws: a JSON null for any field fails at once,
     * while an absent field fails only after the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): VerifyPANData {
        reader.beginObject()
        var firstName: String? = null
        var lastName: String? = null
        var middleName: String? = null
        var nsdlValidationFlag: String? = null
        var nsdlValidationMessage: String? = null
        var panNo: String? = null
        var panValidationFlag: String? = null
        var panValidationMsg: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys (selectName gives -1) are dropped together with their values,
                    // so extra fields never cause an error; for example, in
                    // {"panNo":"A","score":5} the score pair is skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // If a key appears twice, the later value overwrites the earlier one, and a
                    // JSON null here stops parsing instead of being stored.
                    firstName = stringAdapter.fromJson(reader)
                    if (firstName == null) {
                        throw Util.unexpectedNull("firstName", "FirstName", reader)
                    }
                }

                1 -> {
                    lastName = stringAdapter.fromJson(reader)
                    if (lastName == null) {
                        throw Util.unexpectedNull("lastName", "LastName", reader)
                    }
                }

                2 -> {
                    middleName = stringAdapter.fromJson(reader)
                    if (middleName == null) {
                        throw Util.unexpectedNull("middleName", "MiddleName", reader)
                    }
                }

                3 -> {
                    nsdlValidationFlag = stringAdapter.fromJson(reader)
                    if (nsdlValidationFlag == null) {
                        throw Util.unexpectedNull(
                            "nsdlValidationFlag",
                            "nsdlValidationFlag",
                            reader
                        )
                    }
                }

                4 -> {
                    nsdlValidationMessage = stringAdapter.fromJson(reader)
                    if (nsdlValidationMessage == null) {
                        throw Util.unexpectedNull(
                            "nsdlValidationMessage",
                            "nsdlValidationMessage",
                            reader
                        )
                    }
                }

                5 -> {
                    panNo = stringAdapter.fromJson(reader)
                    if (panNo == null) {
                        throw Util.unexpectedNull("panNo", "panNo", reader)
                    }
                }

                6 -> {
                    panValidationFlag = stringAdapter.fromJson(reader)
                    if (panValidationFlag == null) {
                        throw Util.unexpectedNull(
                            "panValidationFlag",
                            "panValidationFlag",
                            reader
                        )
                    }
                }

                7 -> {
                    panValidationMsg = stringAdapter.fromJson(reader)
                    if (panValidationMsg == null) {
                        throw Util.unexpectedNull(
                            "panValidationMsg",
                            "panValidationMsg",
                            reader
                        )
                    }
                }
            }
        }
        // Missing fields are checked only after the closing brace, in the listed order, so the
        // error names the first absent field: an object holding only panNo fails on firstName.
        reader.endObject()
        if (firstName == null) {
            throw Util.missingProperty("firstName", "FirstName", reader)
        }
        if (lastName == null) {
            throw Util.missingProperty("lastName", "LastName", reader)
        }
        if (middleName == null) {
            throw Util.missingProperty("middleName", "MiddleName", reader)
        }
        if (nsdlValidationFlag == null) {
            throw Util.missingProperty(
                "nsdlValidationFlag",
                "nsdlValidationFlag",
                reader
            )
        }
        if (nsdlValidationMessage == null) {
            throw Util.missingProperty(
                "nsdlValidationMessage",
                "nsdlValidationMessage",
                reader
            )
        }
        if (panNo == null) {
            throw Util.missingProperty("panNo", "panNo", reader)
        }
        if (panValidationFlag == null) {
            throw Util.missingProperty(
                "panValidationFlag",
                "panValidationFlag",
                reader
            )
        }
        if (panValidationMsg == null) {
            throw Util.missingProperty(
                "panValidationMsg",
                "panValidationMsg",
                reader
            )
        }
        // Arguments are passed by position, so this order must match the VerifyPANData
        // constructor; every variable is smart-cast to non-null by the checks above.
        return VerifyPANData(
            firstName,
            lastName,
            middleName,
            nsdlValidationFlag,
            nsdlValidationMessage,
            panNo,
            panValidationFlag,
            panValidationMsg
        )
    }

    /**
     * Writes all eight keys with the same capitalisation that fromJson expects, so this adapter
     * can read its own output back; a null value must be handled by wrapping the adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: VerifyPANData?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Fields are written in a fixed order whatever their values, each through the shared
        // String adapter.
        writer.beginObject()
        writer.name("FirstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("LastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("MiddleName")
        stringAdapter.toJson(writer, value.middleName)
        writer.name("nsdlValidationFlag")
        stringAdapter.toJson(writer, value.nsdlValidationFlag)
        writer.name("nsdlValidationMessage")
        stringAdapter.toJson(writer, value.nsdlValidationMessage)
        writer.name("panNo")
        stringAdapter.toJson(writer, value.panNo)
        writer.name("panValidationFlag")
        stringAdapter.toJson(writer, value.panValidationFlag)
        writer.name("panValidationMsg")
        stringAdapter.toJson(writer, value.panValidationMsg)
        writer.endObject()
    }
}
