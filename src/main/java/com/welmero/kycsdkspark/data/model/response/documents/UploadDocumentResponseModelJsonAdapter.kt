/*
 * Converts UploadDocumentResponseModel to and from JSON with Moshi. Delegate adapters for the
 * document list, strings, booleans and PanOcrResult are resolved once at construction. fromJson
 * collects each key's value into a local, then checks that data, message, status and isAadhaarOcr
 * were all present before it builds the model. panOcrResult is the only property that may be
 * absent or null, and toJson writes the five keys in a fixed order.
 */
package com.welmero.kycsdkspark.data.model.response.documents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UploadDocumentResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<UploadDocumentResponseModel>() {
    private val options = JsonReader.Options.of("data", "message", "status", "isAadhaarOcr",
            "panOcrResult")

    /**
     * The adapter is built with Types.newParameterizedType, so Moshi resolves an adapter for a
     * List of UploadDocData, element adapter included, rather than for a raw List.
     */
    private val listOfUploadDocDataAdapter: JsonAdapter<List<UploadDocData>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, UploadDocData::class.java),
            emptySet(), "data")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * This one Boolean adapter is shared by status and isAadhaarOcr.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "status")

    private val nullablePanOcrResultAdapter: JsonAdapter<PanOcrResult?> =
            moshi.adapter(PanOcrResult::class.java, emptySet(), "panOcrResult")

    override fun toString(): String {
        return "GeneratedJsonAdapter(UploadDocumentResponseModel)"
    }

    override fun fromJson(reader: JsonReader): UploadDocumentResponseModel {
        reader.beginObject()
        // Holds the value of the data key; it is passed to the data parameter below.
        var done: List<UploadDocData>? = null
        var message: String? = null
        var status: Boolean? = null
        var isAadhaarOcr: Boolean? = null
        var panOcrResult: PanOcrResult? = null
        while (reader.hasNext()) {
            // The options indices are 0 for data through 4 for panOcrResult, and -1 means an
            // unknown key, whose name and value are both skipped. A repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                -1 -> reader.skipName()
                .also { reader.skipValue() }
                0 -> done = listOfUploadDocDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data", "data", reader)
                1 -> message = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)
                2 -> status = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                3 -> isAadhaarOcr = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isAadhaarOcr", "isAadhaarOcr", reader)
                // Unlike the other branches, this one accepts a JSON null and leaves panOcrResult
                // null.
                4 -> panOcrResult = nullablePanOcrResultAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        // Arguments are evaluated in order, so the first absent key among data, message, status
        // and isAadhaarOcr is the one reported. An absent panOcrResult simply stays null.
        return UploadDocumentResponseModel(
            data = done ?: throw Util.missingProperty("data", "data", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            isAadhaarOcr = isAadhaarOcr ?: throw Util.missingProperty("isAadhaarOcr", "isAadhaarOcr", reader),
            panOcrResult = panOcrResult
        )
    }

    override fun toJson(writer: JsonWriter, value: UploadDocumentResponseModel?) {
        // Null input is rejected, so a caller that needs to write null must wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("data")
            listOfUploadDocDataAdapter.toJson(writer, value.data)
            writer.name("message")
            stringAdapter.toJson(writer, value.message)
            writer.name("status")
            booleanAdapter.toJson(writer, value.status)
            writer.name("isAadhaarOcr")
            booleanAdapter.toJson(writer, value.isAadhaarOcr)
            writer.name("panOcrResult")
            nullablePanOcrResultAdapter.toJson(writer, value.panOcrResult)
            writer.endObject()
        }
    }
}
