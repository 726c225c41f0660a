/*
 * Reads and writes ESignXmlResponse as a JSON object with a list of XmlData under data, a message
 * string and a status boolean, each required and non-null. The list is handled by the adapter
 * Moshi looks up for List<XmlData>, so each element goes through whatever adapter XmlData has.
 * Unknown keys are skipped, and a null or missing key fails with a JsonDataException naming it.
 */
package com.welmero.kycsdkspark.data.model.response.esign

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ESignXmlResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ESignXmlResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

    /**
     * Types.newParameterizedType keeps the element type XmlData, which a plain List class would
     * lose.
     */
    private val listOfXmlDataAdapter: JsonAdapter<List<XmlData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, XmlData::class.java), emptySet(), "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(ESignXmlResponse)"

    override fun fromJson(reader: JsonReader): ESignXmlResponse {
        var data: List<XmlData>? = null
        var message: String? = null
        var status: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted as an empty list; only null is rejected.
                0 -> data = listOfXmlDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                2 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"data":[],"status":true} gets this far and then fails on message, reported
        // as a missing property.
        return ESignXmlResponse(
            data ?: throw Util.missingProperty("data", "data", reader),
            message ?: throw Util.missingProperty("message", "message", reader),
            status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ESignXmlResponse?) {
        // Writing null throws instead of emitting JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfXmlDataAdapter.toJson(writer, value.data)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
