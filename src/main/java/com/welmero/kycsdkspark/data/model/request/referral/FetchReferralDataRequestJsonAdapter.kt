/*
 * Converts FetchReferralDataRequest to and from a JSON object with one rne_source key, passing the
 * string value to an adapter taken from the supplied Moshi instance. Reading walks the object's
 * keys, keeps the rne_source value, skips any other key, and builds the request only after the
 * closing brace. Writing emits that same single key.
 */
package com.welmero.kycsdkspark.data.model.request.referral

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FetchReferralDataRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FetchReferralDataRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rne_source")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "rneSource")

    /**
     * The capacity 46 is the exact result length: 21 characters for the prefix, 24 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("FetchReferralDataRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): FetchReferralDataRequest {
        var rneSource: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If rne_source appears twice, the later value wins; an explicit JSON null fails
                // here rather than at construction.
                0 -> rneSource = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rneSource",
                        "rne_source", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, rneSource stays null, so construction fails with a
        // missing-property error.
        return FetchReferralDataRequest(
                rneSource = rneSource ?: throw Util.missingProperty("rneSource", "rne_source", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FetchReferralDataRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rne_source")
        stringAdapter.toJson(writer, value.rneSource)
        writer.endObject()
    }
}
