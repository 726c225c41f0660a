/*
 * Maps Data to and from a JSON object with banner, tinyurl and title keys. One String adapter from
 * Moshi serves all three fields. fromJson fills nullable locals while scanning keys, ignores
 * unknown ones, and constructs Data only after endObject. toJson writes the three keys in a fixed
 * order.
 */
package com.welmero.kycsdkspark.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("banner", "tinyurl", "title")

    /**
     * Although it is requested with the banner field name, this adapter also reads and writes
     * tinyurl and title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "banner")

    /**
     * The capacity 26 is the exact length: 21 for the prefix, 4 for Data and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(26) {
            append("GeneratedJsonAdapter(").append("Data").append(')')
        }

    override fun fromJson(reader: JsonReader): Data {
        var banner: String? = null
        var tinyurl: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For input {"title":"x","banner":"y","extra":1,"tinyurl":"z"} the indices are 2, 0,
            // -1 and 1, so extra is skipped and all three locals end up set.
            when (reader.selectName(options)) {
                0 -> banner = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("banner",
                        "banner", reader)
                1 -> tinyurl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tinyurl",
                        "tinyurl", reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missing key is checked in parameter order, so the first absent one among banner,
        // tinyurl and title is the one reported.
        return Data(
                banner = banner ?: throw Util.missingProperty("banner", "banner", reader),
                tinyurl = tinyurl ?: throw Util.missingProperty("tinyurl", "tinyurl", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Data?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("banner")
        stringAdapter.toJson(writer, value.banner)
        writer.name("tinyurl")
        stringAdapter.toJson(writer, value.tinyurl)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
