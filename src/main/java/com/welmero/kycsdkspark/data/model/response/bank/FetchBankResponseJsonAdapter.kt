/*
 * Converts FetchBankResponse to and from a JSON object with the keys data, message and status. The
 * list is handled by Moshi's adapter for List<FetchBankData>, which reads each element through
 * whatever adapter Moshi resolves for FetchBankData. fromJson collects the values into nullable
 * locals and constructs the result only after the object ends, so all three keys must be present
 * and non-null.
 */
package com.welmero.kycsdkspark.data.model.response.bank

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class FetchBankResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FetchBankResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi can build a list adapter that
     * decodes each element as FetchBankData rather than as a plain map.
     */
    private val listOfFetchBankDataAdapter: JsonAdapter<List<FetchBankData>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, FetchBankData::class.java
        ),
        emptySet(), "data"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "message"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(), "status"
    )

    override fun toString(): String {
        // Capacity 39 is the label length: 21 for the prefix, 17 for the type name and 1 for the
        // parenthesis.
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("FetchBankResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): FetchBankResponse {
        var `data`: List<FetchBankData>? = null
        var message: String? = null
        var status: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Returned indexes follow the options order: "data" is 0, "message" is 1 and
                // "status" is 2; unknown keys give -1, and a repeated key overwrites the earlier
                // value.
                0 -> `data` = listOfFetchBankDataAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "data", "data", reader
                )
                1 -> message =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "message", "message",
                        reader
                    )
                2 -> status =
                    booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "status", "status",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty data array is accepted as an empty list; only an absent key or a null value
        // fails.
        return FetchBankResponse(
            `data` = `data` ?: throw missingProperty("data", "data", reader),
            message = message ?: throw missingProperty("message", "message", reader),
            status = status ?: throw missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FetchBankResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfFetchBankDataAdapter.toJson(writer, value.`data`)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
