/*
 * Converts FetchBankData to and from a JSON object with ten keys: nine strings read through one
 * shared string adapter, and panOcrResult read through an adapter for PanOcrResult. fromJson walks
 * the object key by key and matches each name against the options table by position. It holds the
 * values in local nullable variables and builds the object only after the whole JSON object is
 * read. Every key is required and non-null: a JSON null fails at once, and an absent key fails at
 * construction. toJson writes the same keys back in table order.
 */
package com.welmero.kycsdkspark.data.model.response.bank

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class FetchBankDataJsonAdapter(moshi: Moshi) : JsonAdapter<FetchBankData>() {

    /**
     * Order matters here: selectName returns the index into this list, and the when branches in
     * fromJson depend on it; for example "ifsccode" yields 4 and "panOcrResult" yields 9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "acc_no", "bankname", "branch", "dob", "ifsccode", "pan", "name", "fathername", "email",
        "panOcrResult"
    )

    /**
     * One adapter serves all nine string properties; the "accNo" argument only labels lookup
     * errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "accNo"
    )

    private val panOcrResultAdapter: JsonAdapter<PanOcrResult> = moshi.adapter(
        PanOcrResult::class.java,
        emptySet(), "panOcrResult"
    )

    override fun toString(): String {
        // Capacity 35 equals the label length: 21 characters of prefix, 13 for the type name and 1
        // for the closing parenthesis.
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("FetchBankData").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): FetchBankData {
        var accNo: String? = null
        var bankname: String? = null
        var branch: String? = null
        var dob: String? = null
        var ifsccode: String? = null
        var pan: String? = null
        var name: String? = null
        var fathername: String? = null
        var email: String? = null
        var panOcrResult: PanOcrResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key simply overwrites the earlier value, so the last one wins; a JSON
            // null throws unexpectedNull, naming both the Kotlin property and the JSON key.
            when (reader.selectName(options)) {
                0 -> accNo =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "accNo", "acc_no",
                        reader
                    )
                1 -> bankname = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "bankname", "bankname",
                    reader
                )
                2 -> branch =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "branch", "branch",
                        reader
                    )
                3 -> dob =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "dob", "dob",
                        reader
                    )
                4 -> ifsccode = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "ifsccode", "ifsccode",
                    reader
                )
                5 -> pan =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "pan", "pan",
                        reader
                    )
                6 -> name =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                7 -> fathername = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "fathername", "fathername",
                    reader
                )
                8 -> email =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("email", "email", reader)
                9 -> panOcrResult = panOcrResultAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "panOcrResult", "panOcrResult",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: the name is consumed first, then its value, including
                    // any nested object or array, so the reader stays aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key never seen leaves its variable null and throws missingProperty here; for
        // example, a payload without "email" fails even if the other nine keys are present.
        return FetchBankData(
            accNo = accNo ?: throw missingProperty("accNo", "acc_no", reader),
            bankname = bankname ?: throw missingProperty("bankname", "bankname", reader),
            branch = branch ?: throw missingProperty("branch", "branch", reader),
            dob = dob ?: throw missingProperty("dob", "dob", reader),
            ifsccode = ifsccode ?: throw missingProperty("ifsccode", "ifsccode", reader),
            pan = pan ?: throw missingProperty("pan", "pan", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            fathername = fathername ?: throw missingProperty("fathername", "fathername", reader),
            email = email ?: throw missingProperty("email", "email", reader),
            panOcrResult = panOcrResult ?: throw missingProperty(
                "panOcrResult", "panOcrResult",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: FetchBankData?) {
        if (value == null) {
            // Null is rejected rather than written; a caller that needs JSON null must use the
            // nullSafe() wrapper named in the message.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("acc_no")
        stringAdapter.toJson(writer, value.accNo)
        writer.name("bankname")
        stringAdapter.toJson(writer, value.bankname)
        writer.name("branch")
        stringAdapter.toJson(writer, value.branch)
        writer.name("dob")
        stringAdapter.toJson(writer, value.dob)
        writer.name("ifsccode")
        stringAdapter.toJson(writer, value.ifsccode)
        writer.name("pan")
        stringAdapter.toJson(writer, value.pan)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("fathername")
        stringAdapter.toJson(writer, value.fathername)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("panOcrResult")
        panOcrResultAdapter.toJson(writer, value.panOcrResult)
        writer.endObject()
    }
}
