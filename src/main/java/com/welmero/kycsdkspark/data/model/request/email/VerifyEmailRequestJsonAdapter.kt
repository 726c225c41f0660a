/*
 * Converts VerifyEmailRequest to and from a flat JSON object of three strings. fromJson gathers
 * each field into a nullable local while matching names against the options table, and builds the
 * request only after the object closes. A null value therefore fails at once, and an absent key
 * fails at the end. toJson writes the fields in a fixed order and rejects a null request.
 */
package com.welmero.kycsdkspark.data.model.request.email

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for serializing and deserializing [VerifyEmailRequest].
 */
class VerifyEmailRequestJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyEmailRequest>() {

    /**
     * The when branches in fromJson depend on this order (0 email, 1 source, 2
     * sinezyFailedAttempts), so reordering these names would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "source", "sinezyFailedAttempts")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "email")

    override fun fromJson(reader: JsonReader): VerifyEmailRequest {
        reader.beginObject()
        var email: String? = null
        var source: String? = null
        var sinezyFailedAttempts: String? = null
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                    "email", reader)
                1 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
                    "source", reader)
                2 -> sinezyFailedAttempts = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sinezyFailedAttempts", "sinezyFailedAttempts", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each absent key throws here, after endObject; for example {"email":"a","source":"b"}
        // fails on sinezyFailedAttempts.
        return VerifyEmailRequest(
            email ?: throw Util.missingProperty("email", "email", reader),
            source ?: throw Util.missingProperty("source", "source", reader),
            sinezyFailedAttempts ?: throw Util.missingProperty("sinezyFailedAttempts", "sinezyFailedAttempts", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value: VerifyEmailRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("source")
        stringAdapter.toJson(writer, value.source)
        writer.name("sinezyFailedAttempts")
        stringAdapter.toJson(writer, value.sinezyFailedAttempts)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 40 matches the result length exactly: 21 for "GeneratedJsonAdapter(", 18 for
        // the type name and 1 for the closing parenthesis.
        return StringBuilder(40)
                .append("GeneratedJsonAdapter(").append("VerifyEmailRequest").append(')')
                .toString()
    }

}
