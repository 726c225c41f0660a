/*
 * Reads and writes StateData as a JSON object keyed State and StateId, using Moshi's String and
 * Int adapters. fromJson buffers both fields in nullable locals and builds the object only after
 * the closing brace, so each key must appear with a non-null value.
 */
package com.welmero.kycsdkspark.data.model.response.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StateDataJsonAdapter(moshi: Moshi) : JsonAdapter<StateData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("State", "StateId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "state")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "stateId")

    /**
     * 31 is 21 for the prefix, 9 for StateData and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(").append("StateData").append(')') }

    override fun fromJson(reader: JsonReader): StateData {
        reader.beginObject()
        var state: String? = null
        var stateId: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "State", reader)
                }
                1 -> {
                    // The Int adapter reads through the reader's nextInt, so a number that is not
                    // a whole value within Int range fails here instead of being truncated.
                    stateId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stateId", "StateId", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The error names both the Kotlin property and the JSON key, for example stateId and
        // StateId, because they differ in case.
        return StateData(state = state ?: throw Util.missingProperty("state", "State", reader), stateId = stateId ?: throw Util.missingProperty("stateId", "StateId", reader))
    }

    override fun toJson(writer: JsonWriter, value: StateData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("State")
        this.stringAdapter.toJson(writer, value.state)
        writer.name("StateId")
        this.intAdapter.toJson(writer, value.stateId)
        writer.endObject()
    }
}
