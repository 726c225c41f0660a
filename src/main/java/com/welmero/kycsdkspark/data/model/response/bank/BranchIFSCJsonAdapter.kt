/*
 * Converts between a BranchIFSC value and a JSON object with the keys Bank, Branch and Ifsc, using
 * Moshi. Reading walks the object once. Each key is matched by its position in options, and its
 * value goes through one shared String adapter. Writing emits the same three keys in a fixed
 * order. All three fields are required: an explicit null or an absent key raises an error, while
 * unknown keys are skipped.
 */
package com.welmero.kycsdkspark.data.model.response.bank

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BranchIFSCJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BranchIFSC>() {
    /**
     * selectName returns these indices (Bank 0, Branch 1, Ifsc 2), and the when branches in
     * fromJson match on them, so the two orders must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Bank", "Branch", "Ifsc")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "bank")
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("BranchIFSC").append(')')
    }

    override fun fromJson(reader: JsonReader): BranchIFSC {
        var bank: String? = null
        var branch: String? = null
        var ifsc: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    bank = stringAdapter.fromJson(reader)
                    // A key that is present with a JSON null fails here at once, unlike an absent
                    // key, which is caught only after the loop ends.
                    if (bank == null) {
                        throw Util.unexpectedNull("bank", "Bank", reader)
                    }
                }

                1 -> {
                    branch = stringAdapter.fromJson(reader)
                    if (branch == null) {
                        throw Util.unexpectedNull("branch", "Branch", reader)
                    }
                }

                2 -> {
                    ifsc = stringAdapter.fromJson(reader)
                    if (ifsc == null) {
                        throw Util.unexpectedNull("ifsc", "Ifsc", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the last value wins. A key that never appears leaves its local
        // variable null and fails here.
        return BranchIFSC(
            bank = bank ?: throw Util.missingProperty("bank", "Bank", reader),
            branch = branch ?: throw Util.missingProperty("branch", "Branch", reader),
            ifsc = ifsc ?: throw Util.missingProperty("ifsc", "Ifsc", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BranchIFSC?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Bank")
        stringAdapter.toJson(writer, value_.bank)
        writer.name("Branch")
        stringAdapter.toJson(writer, value_.branch)
        writer.name("Ifsc")
        stringAdapter.toJson(writer, value_.ifsc)
        writer.endObject()
    }
}
