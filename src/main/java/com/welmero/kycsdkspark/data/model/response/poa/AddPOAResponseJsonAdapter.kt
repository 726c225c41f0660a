/*
 * Converts the AddPOAResponse envelope to and from JSON with Moshi. fromJson matches the keys
 * "data", "message" and "status" by their index in the options table and skips any other key. It
 * hands the list to a List<AddPOAData> adapter that Moshi resolves, then requires all three keys
 * to be present and non-null once the object closes. toJson writes the three fields back in that
 * same order.
 */
package com.welmero.kycsdkspark.data.model.response.poa

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddPOAResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddPOAResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

    /**
     * Types.newParameterizedType builds the List<AddPOAData> type at runtime, because a plain
     * Class value cannot carry the element type. An empty JSON array yields an empty list, which
     * passes the null check.
     */
    private val listOfAddPOADataAdapter: JsonAdapter<List<AddPOAData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AddPOAData::class.java), emptySet(), "data")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "status")

    override fun fromJson(reader: JsonReader): AddPOAResponse {
        reader.beginObject()
        var data: List<AddPOAData>? = null
        var message: String? = null
        var status: Boolean? = null
        while (reader.hasNext()) {
            // Index 0 is data, 1 is message and 2 is status, following the options list, while -1
            // marks a key outside it.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for "data" fails here, whereas an absent "data" key fails only after
                // endObject.
                0 -> data = listOfAddPOADataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                2 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
            }
        }
        reader.endObject()
        // For example, {"data":[],"status":true} fails here with a missing-property error for
        // message.
        return AddPOAResponse(
            data = data ?: throw Util.missingProperty("data", "data", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AddPOAResponse?
    ) {
        // Null is refused rather than written as JSON null, and nullSafe() is the way to allow it.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfAddPOADataAdapter.toJson(writer, value.data)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AddPOAResponse").append(')')
    }
}
