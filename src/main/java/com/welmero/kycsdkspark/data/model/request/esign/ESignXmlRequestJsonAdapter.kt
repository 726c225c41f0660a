/*
 * Converts ESignXmlRequest to and from a JSON object with two string fields. fromJson reads name
 * by name into nullable locals and constructs the request after endObject. An explicit null throws
 * during the scan, and a missing key throws at construction. toJson writes deviceId then env.
 */
package com.welmero.kycsdkspark.data.model.request.esign

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for serializing and deserializing [ESignXmlRequest].
 */
class ESignXmlRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ESignXmlRequest>() {

    /**
     * Index 0 maps to deviceId and 1 to env in fromJson, so this list and the when branches must
     * stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deviceId", "env")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "deviceId")

    override fun fromJson(reader: JsonReader): ESignXmlRequest {
        reader.beginObject()
        var deviceId: String? = null
        var env: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
                    "deviceId", reader)
                1 -> env = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("env",
                    "env", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // env is checked only after deviceId, so when both keys are absent the error names
        // deviceId.
        return ESignXmlRequest(
            deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
            env ?: throw Util.missingProperty("env", "env", reader))
    }

    override fun toJson(writer: JsonWriter, value: ESignXmlRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceId")
        stringAdapter.toJson(writer, value.deviceId)
        writer.name("env")
        stringAdapter.toJson(writer, value.env)
        writer.endObject()
    }

    override fun toString(): String {
        // 37 is the exact length: 21 for "GeneratedJsonAdapter(", 15 for "ESignXmlRequest" and 1
        // for ")".
        return StringBuilder(37)
                .append("GeneratedJsonAdapter(").append("ESignXmlRequest").append(')')
                .toString()
    }
}
