/*
 * Converts JSON objects keyed data, message and status to and from StateSearchResponse. The list
 * adapter is built from the parameterized type List of StateData and resolved from Moshi once, at
 * construction. It reads each element through the StateData adapter that Moshi supplies. fromJson
 * gathers fields in nullable locals and builds the response after endObject, while toJson writes
 * the three keys in a fixed order.
 */
package com.welmero.kycsdkspark.data.model.response.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StateSearchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StateSearchResponse>() {

    /**
     * The position in this list equals the selectName result handled in fromJson: data is 0,
     * message is 1 and status is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

    private val listOfStateDataAdapter: JsonAdapter<List<StateData>> = moshi.adapter(Types.newParameterizedType(List::class.java, StateData::class.java), emptySet(), "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "status")

    /**
     * 41 is 21 for the prefix, 19 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("StateSearchResponse").append(')') }

    override fun fromJson(reader: JsonReader): StateSearchResponse {
        reader.beginObject()
        var `data`: List<StateData>? = null
        var message: String? = null
        var status: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    `data` = listOfStateDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
                }
                1 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                }
                2 -> {
                    status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }
                -1 -> {
                    // Unmatched keys are skipped whole, so extra fields in the input do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StateSearchResponse(data = `data` ?: throw Util.missingProperty("data", "data", reader), message = message ?: throw Util.missingProperty("message", "message", reader), status = status ?: throw Util.missingProperty("status", "status", reader))
    }

    override fun toJson(writer: JsonWriter, value: StateSearchResponse?) {
        // Writing a null model is refused; callers must wrap the adapter with nullSafe to emit a
        // JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.listOfStateDataAdapter.toJson(writer, value.data)
        writer.name("message")
        this.stringAdapter.toJson(writer, value.message)
        writer.name("status")
        this.booleanAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
