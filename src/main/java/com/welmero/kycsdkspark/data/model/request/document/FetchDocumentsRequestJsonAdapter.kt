/*
 * Converts FetchDocumentsRequest to and from a JSON object with the string fields "source" and
 * "token". fromJson matches each key against a fixed options list, collects values into nullable
 * locals, and builds the object only after the whole JSON object has been consumed. toJson writes
 * both fields in a fixed order through one shared string adapter.
 */
package com.welmero.kycsdkspark.data.model.request.document

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException

class FetchDocumentsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<FetchDocumentsRequest>() {
    /**
     * The order here fixes the when branches below: index 0 is "source" and index 1 is "token".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("source", "token")

    /**
     * Shared by both fields, even though it is looked up under the name "source".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "source")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("FetchDocumentsRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): FetchDocumentsRequest {
        var source: String? = null
        var token: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, so extra keys are skipped rather
            // than rejected.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once; a key that never appears is only
                // caught when the object is built.
                0 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
                        "source", reader)
                1 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                        "token", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local that is still null means its key never appeared, so {"source":"a"} fails on the
        // missing "token". If a key is repeated, the last value wins.
        return FetchDocumentsRequest(
                source = source ?: throw Util.missingProperty("source", "source", reader),
                token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: FetchDocumentsRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("source")
        stringAdapter.toJson(writer, value.source)
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }
}
