/*
 * Converts between JSON objects and VerifyPANResponse, reading a string message and a boolean
 * success flag. fromJson gathers both into nullable locals while scanning the keys, then builds
 * the response only when both were present and non-null. toJson writes the two keys back in a
 * fixed order.
 */
package com.welmero.kycsdkspark.data.model.response.pan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyPANResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyPANResponse>() {
    /**
     * selectName returns 0 for message and 1 for success, matching the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("message", "success")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")

    override fun toString(): String = "GeneratedJsonAdapter(VerifyPANResponse)"

    override fun fromJson(reader: JsonReader): VerifyPANResponse {
        reader.beginObject()
        var message: String? = null
        var success: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                }

                1 -> {
                    // A JSON null is rejected just below instead of defaulting to false, so
                    // success stays unset until a real boolean has been read.
                    success = booleanAdapter.fromJson(reader)
                    if (success == null) {
                        throw Util.unexpectedNull("success", "success", reader)
                    }
                }
            }
        }
        reader.endObject()
        // An absent key is reported only here, after the object closes: {"success":true} on its
        // own fails on message.
        if (message == null) {
            throw Util.missingProperty("message", "message", reader)
        }
        if (success == null) {
            throw Util.missingProperty("success", "success", reader)
        }
        return VerifyPANResponse(
            message,
            success
        )
    }

    /**
     * Null input throws instead of writing JSON null; callers that need null output wrap this
     * adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: VerifyPANResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.endObject()
    }
}
