/*
 * Converts FetchBankDataRequest to and from a JSON object with the string keys "token" and
 * "source" through Moshi. Reading skips unknown keys and builds the object only after the whole
 * object is consumed, failing if either key is absent or null; writing always emits both keys in a
 * fixed order.
 */
package com.welmero.kycsdkspark.data.model.request.bank

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FetchBankDataRequestJsonAdapter(moshi: Moshi) : JsonAdapter<FetchBankDataRequest>() {
    /**
     * Index order here is what selectName returns, so it must stay matched to the 0 and 1 branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "source")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "token")

    /**
     * Capacity 42 is 21 characters of "GeneratedJsonAdapter(" plus 20 of the type name plus 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(42).append("GeneratedJsonAdapter(")
            .append("FetchBankDataRequest").append(')').toString()

    override fun fromJson(reader: JsonReader): FetchBankDataRequest {
        reader.beginObject()
        var token: String? = null
        var source: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the earlier value, while a null value fails at
                    // once rather than at the end.
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                            "token", reader)
                }
                1 -> {
                    source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
                            "source", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only after endObject, so key order in the input does not matter, and
        // a missing key raises missingProperty.
        return FetchBankDataRequest(
                token = token ?: throw Util.missingProperty("token", "token", reader),
                source = source ?: throw Util.missingProperty("source", "source", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FetchBankDataRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("source")
        stringAdapter.toJson(writer, value.source)
        writer.endObject()
    }
}
