/*
 * Converts IFSCResponse to and from a JSON object whose three keys are all optional strings,
 * sharing one nullable string adapter. Unlike the other adapters here, fromJson never throws for a
 * null or absent key; the matching property just stays null.
 */
package com.welmero.kycsdkspark.data.model.response.bank

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IFSCResponseJsonAdapter(moshi: Moshi) : JsonAdapter<IFSCResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("BANK", "Branch", "IfScCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "bANK"
    )

    override fun toString(): String {
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("IFSCResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): IFSCResponse {
        var bANK: String? = null
        var branch: String? = null
        var ifScCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Key matching is exact, so "bank" or "IFSCCode" fall to -1 and are skipped,
                // leaving that property null.
                0 -> bANK = nullableStringAdapter.fromJson(reader)
                1 -> branch = nullableStringAdapter.fromJson(reader)
                2 -> ifScCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A duplicated key keeps its last value, including a later null that clears an earlier
        // string.
        return IFSCResponse(
            bANK = bANK,
            branch = branch,
            ifScCode = ifScCode
        )
    }

    override fun toJson(writer: JsonWriter, value: IFSCResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are passed to the adapter as null; with JsonWriter's default settings,
        // the name and the null are then omitted unless serializeNulls is enabled.
        writer.beginObject()
        writer.name("BANK")
        nullableStringAdapter.toJson(writer, value.bANK)
        writer.name("Branch")
        nullableStringAdapter.toJson(writer, value.branch)
        writer.name("IfScCode")
        nullableStringAdapter.toJson(writer, value.ifScCode)
        writer.endObject()
    }
}
