/*
 * Converts between a JSON object and RemoveDocumentResponseModel with Moshi. fromJson reads the
 * message and status keys through String and Boolean delegate adapters that are looked up once at
 * construction. toJson writes the same two keys back in a fixed order. Both properties are
 * required and non-null when reading, and unknown keys are skipped.
 */
package com.welmero.kycsdkspark.data.model.response.documents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoveDocumentResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemoveDocumentResponseModel>() {
    /**
     * The index order matters: selectName returns 0 for message and 1 for status, which matches
     * the branches in fromJson.
     */
    private val options = JsonReader.Options.of("message", "status")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "status")

    override fun toString(): String {
        return "GeneratedJsonAdapter(RemoveDocumentResponseModel)"
    }

    override fun fromJson(reader: JsonReader): RemoveDocumentResponseModel {
        reader.beginObject()
        var message: String? = null
        var status: Boolean? = null
        while (reader.hasNext()) {
            // A result of -1 means the key is not in options, so both its name and its value are
            // skipped. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> reader.skipName()
                .also { reader.skipValue() }
                0 -> message = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)
                1 -> status = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
            }
        }

        reader.endObject()
        // A key that never appeared is still null here and raises a missing-property error. An
        // explicit JSON null was already rejected inside the loop.
        return RemoveDocumentResponseModel(
            message = message ?: throw Util.missingProperty("message", "message", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RemoveDocumentResponseModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("message")
            stringAdapter.toJson(writer, value.message)
            writer.name("status")
            booleanAdapter.toJson(writer, value.status)
            writer.endObject()
        }
    }
}
