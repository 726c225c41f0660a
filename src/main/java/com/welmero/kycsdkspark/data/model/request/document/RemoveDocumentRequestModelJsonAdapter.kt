/*
 * Converts RemoveDocumentRequestModel to and from a JSON object with an integer "fileid" and a
 * string "token". Each field has its own adapter, and both are chosen once when the adapter is
 * built. fromJson fills nullable locals while scanning keys and constructs the model only after
 * the object ends. toJson writes "fileid" before "token".
 */
package com.welmero.kycsdkspark.data.model.request.document

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException

class RemoveDocumentRequestModelJsonAdapter(moshi: Moshi) : JsonAdapter<RemoveDocumentRequestModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fileid", "token")

    /**
     * Looked up for the primitive int type, matching the non-null Int field fileid.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "fileid")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "token")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("RemoveDocumentRequestModel").append(')')
    }

    override fun fromJson(reader: JsonReader): RemoveDocumentRequestModel {
        // fileid is kept as a nullable Int so that a missing key can be told apart from a real
        // value of 0.
        var fileid: Int? = null
        var token: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For {"fileid":7,"token":"t"}, this branch stores 7 and the next one stores "t",
                // giving RemoveDocumentRequestModel(7, "t").
                0 -> fileid = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileid",
                        "fileid", reader)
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
        // Each required field is checked in turn, so if both keys are missing the error names
        // "fileid" first.
        return RemoveDocumentRequestModel(
                fileid = fileid ?: throw Util.missingProperty("fileid", "fileid", reader),
                token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: RemoveDocumentRequestModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output always contains both keys in the same order, no matter which order they were
        // read in.
        writer.beginObject()
        writer.name("fileid")
        intAdapter.toJson(writer, value.fileid)
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }
}
