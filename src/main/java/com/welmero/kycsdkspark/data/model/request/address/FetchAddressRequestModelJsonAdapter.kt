/*
 * Reads and writes FetchAddressRequestModel as a JSON object with one required string key,
 * "token". fromJson matches each name against the prebuilt options and passes the value to a
 * string adapter taken from Moshi at construction. It builds the model only after the object is
 * closed, and toJson writes the same key back.
 */
package com.welmero.kycsdkspark.data.model.request.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [FetchAddressRequestModel].
 */
internal class FetchAddressRequestModelJsonAdapter(
        moshi: Moshi
) : JsonAdapter<FetchAddressRequestModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "token")

    override fun toString(): String = "GeneratedJsonAdapter(FetchAddressRequestModel)"

    override fun fromJson(reader: JsonReader): FetchAddressRequestModel {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Names other than "token" give -1 and are skipped with their values, so
            // {"token":"a","x":1} still yields token "a". If "token" appears twice, the last value
            // is kept.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                            "token", reader)
                }
                else -> continue
            }
        }
        reader.endObject()
        // A missing "token" key throws here, after the whole object has already been consumed.
        return FetchAddressRequestModel(
                token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FetchAddressRequestModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }
}
