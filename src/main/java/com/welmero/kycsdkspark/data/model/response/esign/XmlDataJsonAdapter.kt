/*
 * Reads and writes XmlData as a JSON object with the string keys returnUrl and xml. fromJson
 * accepts the keys in any order and skips unknown ones. It builds XmlData only after the object
 * closes, once both fields are present. toJson writes both fields back in a fixed order through
 * the same string adapter.
 */
package com.welmero.kycsdkspark.data.model.response.esign

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class XmlDataJsonAdapter(moshi: Moshi) : JsonAdapter<XmlData>() {

    /**
     * selectName returns a key's index in this list, so returnUrl is branch 0 and xml is branch 1
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("returnUrl", "xml")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "returnUrl")

    override fun toString(): String = "GeneratedJsonAdapter(XmlData)"

    override fun fromJson(reader: JsonReader): XmlData {
        var returnUrl: String? = null
        var xml: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once here, while an absent key fails only after
                // endObject.
                0 -> returnUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("returnUrl", "returnUrl", reader)
                1 -> xml = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("xml", "xml", reader)
                -1 -> {
                    // An unknown key gives -1, and skipping both its name and its value keeps the
                    // reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // E.g. {"xml":"x"} reaches this point with returnUrl still null and throws missingProperty
        // for returnUrl.
        return XmlData(
            returnUrl ?: throw Util.missingProperty("returnUrl", "returnUrl", reader),
            xml ?: throw Util.missingProperty("xml", "xml", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: XmlData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("returnUrl")
        stringAdapter.toJson(writer, value.returnUrl)
        writer.name("xml")
        stringAdapter.toJson(writer, value.xml)
        writer.endObject()
    }
}
