/*
 * Converts FetchHelpContentsRequest to and from a JSON object holding one string field, "flag".
 * fromJson scans every key, keeps only "flag", and builds the object after the closing brace.
 * toJson always writes exactly that one field.
 */
package com.welmero.kycsdkspark.data.model.request.document

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException

class FetchHelpContentsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<FetchHelpContentsRequest>() {
    /**
     * Only index 0 ("flag") is recognised; every other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("flag")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "flag")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("FetchHelpContentsRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): FetchHelpContentsRequest {
        var flag: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys other than "flag" are skipped together with their values, whatever their type,
            // so nested objects do not break the loop.
            when (reader.selectName(options)) {
                0 -> flag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flag", "flag",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both {} and an object without "flag" fail here, because flag stays null. An explicit
        // "flag": null fails earlier, in the branch above.
        return FetchHelpContentsRequest(
                flag = flag ?: throw Util.missingProperty("flag", "flag", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: FetchHelpContentsRequest?) {
        // Without this check a null value could not be written as a JSON object.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("flag")
        stringAdapter.toJson(writer, value.flag)
        writer.endObject()
    }
}
