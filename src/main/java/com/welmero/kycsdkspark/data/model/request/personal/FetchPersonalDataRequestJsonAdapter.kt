/*
 * Converts FetchPersonalDataRequest to and from a JSON object with a single "token" key. fromJson
 * walks the object's names against options, keeps the last token seen, and checks presence only
 * after endObject. toJson rejects a null value and writes the one field through stringAdapter,
 * which both directions share.
 */
package com.welmero.kycsdkspark.data.model.request.personal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FetchPersonalDataRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<FetchPersonalDataRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "token")

    override fun toString(): String {
        // Capacity 46 is exactly 21 + 24 + 1, the lengths of the three appended pieces.
        val sb = StringBuilder(46)
        sb.append("GeneratedJsonAdapter(").append("FetchPersonalDataRequest").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): FetchPersonalDataRequest {
        var token: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 means "token"; for {"token":"a","token":"b"} the later value overwrites the
            // earlier one and "b" wins.
            when (reader.selectName(options)) {
                0 -> {
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "token", "token", reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An explicit null fails above with unexpectedNull; an absent key, as in {}, fails here
        // with missingProperty.
        return FetchPersonalDataRequest(
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FetchPersonalDataRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }
}
