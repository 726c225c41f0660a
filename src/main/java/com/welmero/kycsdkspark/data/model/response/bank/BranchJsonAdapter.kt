/*
 * Reads and writes a Branch as a JSON object holding one string under BranchName, using Moshi.
 * fromJson scans every key, keeps BranchName and skips the rest, then builds the Branch once the
 * object closes. toJson writes that single key back.
 */
package com.welmero.kycsdkspark.data.model.response.bank

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BranchJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Branch>() {
    /**
     * selectName returns 0 for BranchName and -1 for any other key, which matches the two when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("BranchName")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "branchName")
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Branch").append(')')
    }

    override fun fromJson(reader: JsonReader): Branch {
        var branchName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    branchName = stringAdapter.fromJson(reader)
                    if (branchName == null) {
                        throw Util.unexpectedNull("branchName", "BranchName", reader)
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
        // An object such as {"Other":1} ends the loop with branchName still null, so a
        // missing-property error is thrown instead of an empty Branch being built.
        return Branch(
            branchName = branchName ?: throw Util.missingProperty("branchName", "BranchName",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: Branch?) {
        // A null Branch is refused here, so callers that write nullable values need the nullSafe
        // wrapper the message names.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("BranchName")
        stringAdapter.toJson(writer, value_.branchName)
        writer.endObject()
    }
}
