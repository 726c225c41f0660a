/*
 * Converts the response envelope between JSON and the wrapper class, following the same pattern as
 * the record adapter. An options table indexes the three keys, fromJson fills nullable locals and
 * checks them after the object closes, and toJson writes them back in a fixed order. Each list
 * element is parsed by whatever adapter Moshi supplies for the record class.
 */
package com.welmero.kycsdkspark.data.model.response.personal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class FetchPersonalDataResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<FetchPersonalDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

    /**
     * Built from a parameterized List type, so Moshi supplies a collection adapter that reads a
     * JSON array and converts each element with the record class's adapter. An error in any
     * element aborts the whole response.
     */
    private val listOfFetchPersonalDataAdapter: JsonAdapter<List<FetchPersonalData>> =
            moshi.adapter<List<FetchPersonalData>>(Types.newParameterizedType(List::class.java,
            FetchPersonalData::class.java), emptySet(), "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "status")

    /**
     * 47 is the exact length: a 21-character prefix, the 25-character class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("FetchPersonalDataResponse").append(')') }

    override fun fromJson(reader: JsonReader): FetchPersonalDataResponse {
        var data: List<FetchPersonalData>? = null
        var message: String? = null
        var status: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An empty array is accepted as an empty list; in this branch, only a JSON
                    // null for data throws.
                    data = listOfFetchPersonalDataAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("data", "data", reader)
                }
                1 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                            "message", reader)
                }
                2 -> {
                    status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked in declaration order, so an object missing both data and status reports data.
        return FetchPersonalDataResponse(
            data = data ?: throw Util.missingProperty("data", "data", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FetchPersonalDataResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfFetchPersonalDataAdapter.toJson(writer, value.data)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
