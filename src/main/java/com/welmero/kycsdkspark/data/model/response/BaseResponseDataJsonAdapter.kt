/*
 * Reads and writes BaseResponseData as a JSON object with status and message keys, using one
 * Boolean adapter and one String adapter obtained from Moshi at construction. Parsing collects
 * each known key into a nullable local and skips any other key along with its value. It builds the
 * object only after the closing brace, so both keys must be present and non-null.
 */
package com.welmero.kycsdkspark.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BaseResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BaseResponseData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    /**
     * The capacity 38 equals 21 prefix characters plus 16 for the class name plus 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("BaseResponseData").append(')')
        }

    override fun fromJson(reader: JsonReader): BaseResponseData {
        var status: Boolean? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for status, 1 for message and -1 for any other key, so the
            // order of keys in the input does not matter.
            when (reader.selectName(options)) {
                0 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "message", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required-field checks run in declaration order, so if both keys are absent the error
        // names status.
        return BaseResponseData(
                status = status ?: throw Util.missingProperty("status", "status", reader),
                message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BaseResponseData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        booleanAdapter.toJson(writer, value.status)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
