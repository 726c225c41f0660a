/*
 * Reads and writes CitySearchRequest as a two-key JSON object through one shared String adapter,
 * collecting values in nullable locals and building the model only once the object closes.
 */
package com.welmero.kycsdkspark.data.model.request.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

@Suppress("DEPRECATION")
class CitySearchRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CitySearchRequest>() {

    /**
     * Index 0 is city and 1 is state, matching the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("city", "state")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "city")

    override fun toString(): String {
        // Capacity 39 equals 21 prefix characters, 17 for the class name and 1 for the closing
        // parenthesis.
        val sb = StringBuilder(39)
        sb.append("GeneratedJsonAdapter(")
        sb.append("CitySearchRequest")
        sb.append(')')
        return sb.toString()
    }


    override fun fromJson(reader: JsonReader): CitySearchRequest {
        reader.beginObject()
        var city: String? = null
        var state: String? = null
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped with their values; a null city or state throws
            // immediately.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> city = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("city", "city", reader)
                1 -> state = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("state", "state", reader)
            }
        }
        reader.endObject()
        // If either key was absent the matching missingProperty throws, with city checked first.
        return CitySearchRequest(
            city ?: throw Util.missingProperty("city", "city", reader),
            state ?: throw Util.missingProperty("state", "state", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CitySearchRequest?) {
        // Writes city then state, whatever order the input had; a null value throws before
        // anything is written.
        val value: CitySearchRequest = Objects.requireNonNull(value_, "value was null! Wrap in .nullSafe() to write nullable values.")!!
        writer.beginObject()
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("state")
        stringAdapter.toJson(writer, value.state)
        writer.endObject()
    }
}
