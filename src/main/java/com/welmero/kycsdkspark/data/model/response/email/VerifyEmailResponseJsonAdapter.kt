/*
 * Reads and writes VerifyEmailResponse as a JSON object whose keys isSuccess, message and flag are
 * all required and non-null. fromJson matches each key by its index in options and skips unknown
 * keys. It throws JsonDataException for a null value or, once the object ends, for a missing key.
 * toJson writes the three keys in that fixed order.
 */
package com.welmero.kycsdkspark.data.model.response.email

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyEmailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyEmailResponse>() {

    /**
     * Each name's index here is its case number in fromJson, so reordering the names without the
     * cases would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isSuccess", "message", "flag")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isSuccess")

    /**
     * Used for both message and flag, since both are strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun toString(): String = "GeneratedJsonAdapter(VerifyEmailResponse)"

    override fun fromJson(reader: JsonReader): VerifyEmailResponse {
        var isSuccess: Boolean? = null
        var message: String? = null
        var flag: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key is not an error: the later value replaces the earlier one.
                0 -> isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess", "isSuccess", reader)
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                2 -> flag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flag", "flag", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VerifyEmailResponse(
            isSuccess ?: throw Util.missingProperty("isSuccess", "isSuccess", reader),
            message ?: throw Util.missingProperty("message", "message", reader),
            flag ?: throw Util.missingProperty("flag", "flag", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: VerifyEmailResponse?) {
        // Null is refused rather than written as JSON null; nullSafe() wraps the adapter to allow
        // it.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isSuccess")
        booleanAdapter.toJson(writer, value.isSuccess)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("flag")
        stringAdapter.toJson(writer, value.flag)
        writer.endObject()
    }
}
