/*
 * Converts StateSearchRequest to and from a JSON object holding the single required string
 * "state". Parsing checks each name against one precomputed option and passes the value to the
 * Moshi string adapter. The request is built only after endObject, and writing emits that one key.
 */
package com.welmero.kycsdkspark.data.model.request.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [StateSearchRequest].
 */
internal class StateSearchRequestJsonAdapter(
        moshi: Moshi
) : JsonAdapter<StateSearchRequest>() {
    /**
     * selectName returns 0 for "state" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("state")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "state")

    override fun toString(): String = "GeneratedJsonAdapter(StateSearchRequest)"

    override fun fromJson(reader: JsonReader): StateSearchRequest {
        var state: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An input of {"state":null} throws here, unlike an absent key, which is
                    // caught only at construction below.
                    state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
                            "state", reader)
                }
                else -> continue
            }
        }
        reader.endObject()
        return StateSearchRequest(
                state = state ?: throw Util.missingProperty("state", "state", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StateSearchRequest?) {
        // There is no null form on output, so a null request throws and any nullable use needs a
        // nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("state")
        stringAdapter.toJson(writer, value.state)
        writer.endObject()
    }
}
