/*
 * Reads and writes UploadDocData as a JSON object with the keys id, proofName and url. fromJson
 * walks the object's keys, matches each against the options table by index, and parses its value
 * with an Int or String delegate adapter. The object is built only after endObject, once every key
 * has been checked as present. toJson emits the same three keys in a fixed order.
 */
package com.welmero.kycsdkspark.data.model.response.documents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UploadDocDataJsonAdapter(moshi: Moshi) : JsonAdapter<UploadDocData>() {
    private val options = JsonReader.Options.of("id", "proofName", "url")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * This one String adapter is reused for both proofName and url.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "proofName")

    override fun toString(): String {
        return "GeneratedJsonAdapter(UploadDocData)"
    }

    override fun fromJson(reader: JsonReader): UploadDocData {
        reader.beginObject()
        var id: Int? = null
        var proofName: String? = null
        var url: String? = null
        while (reader.hasNext()) {
            // The options indices are 0 for id, 1 for proofName and 2 for url, and any other key
            // returns -1 and is skipped. A JSON null for a known key throws at once.
            when (reader.selectName(options)) {
                -1 -> reader.skipName()
                .also { reader.skipValue() }
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> proofName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("proofName", "proofName", reader)
                2 -> url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)
            }
        }

        reader.endObject()
        // For input {"id":3,"url":"u"} the loop leaves proofName null, so construction throws a
        // missing-property error for proofName.
        return UploadDocData(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            proofName = proofName ?: throw Util.missingProperty("proofName", "proofName", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UploadDocData?) {
        // Null input is rejected here, so a caller that needs to write null must wrap this adapter
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            intAdapter.toJson(writer, value.id)
            writer.name("proofName")
            stringAdapter.toJson(writer, value.proofName)
            writer.name("url")
            stringAdapter.toJson(writer, value.url)
            writer.endObject()
        }
    }
}
