/*
 * Converts EMudraRequest to and from JSON for Moshi. Field names are matched by index against
 * options, and values are gathered into nullable locals. The request is built only after the whole
 * object is read. Writing emits the four keys in declaration order through a shared String
 * adapter.
 */
package com.welmero.kycsdkspark.data.model.request.poa

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EMudraRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EMudraRequest>() {
    /**
     * Indices 0 to 3 here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "mode", "time", "source")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "date")

    /**
     * "GeneratedJsonAdapter(EMudraRequest)" is also 35 characters, matching the initial capacity.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("EMudraRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): EMudraRequest {
        // Locals stay null until read; a repeated key keeps its last value.
        var date: String? = null
        var mode: String? = null
        var time: String? = null
        var source: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present but null value is rejected here, distinct from an absent key.
                    date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date",
                            "date", reader)
                }
                1 -> {
                    mode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mode",
                            "mode", reader)
                }
                2 -> {
                    time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time",
                            "time", reader)
                }
                3 -> {
                    source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
                            "source", reader)
                }
                -1 -> {
                    // Unmatched names are not consumed by selectName, so both name and value are
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The first null local in this order raises missingProperty; if mode and source are both
        // absent, mode is reported.
        return EMudraRequest(
                date = date ?: throw Util.missingProperty("date", "date", reader),
                mode = mode ?: throw Util.missingProperty("mode", "mode", reader),
                time = time ?: throw Util.missingProperty("time", "time", reader),
                source = source ?: throw Util.missingProperty("source", "source", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EMudraRequest?) {
        // Nullable values need nullSafe(), which writes JSON null instead of throwing.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("mode")
        stringAdapter.toJson(writer, value.mode)
        writer.name("time")
        stringAdapter.toJson(writer, value.time)
        writer.name("source")
        stringAdapter.toJson(writer, value.source)
        writer.endObject()
    }
}
