/*
 * Converts JSON objects keyed data, message and status to and from FetchAddressRsponseModel with a
 * streaming reader. The supplied Moshi instance resolves the nested adapters once, at
 * construction. fromJson keeps each field in a nullable local and builds the model only after the
 * object closes, so all three keys must be present and non-null.
 */
package com.welmero.kycsdkspark.data.model.response.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FetchAddressRsponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<FetchAddressRsponseModel>() {

    /**
     * The order of these names is the index that selectName returns, so it must match the 0, 1 and
     * 2 branches in fromJson; reordering them would send values to the wrong adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

    private val listOfFetchAddressDataAdapter: JsonAdapter<List<FetchAddressData>> = moshi.adapter(Types.newParameterizedType(List::class.java, FetchAddressData::class.java), emptySet(), "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "status")

    /**
     * Capacity 46 is the exact length: 21 for the prefix, 24 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(").append("FetchAddressRsponseModel").append(')') }

    override fun fromJson(reader: JsonReader): FetchAddressRsponseModel {
        reader.beginObject()
        var data: List<FetchAddressData>? = null
        var message: String? = null
        var status: Boolean? = null
        // Keys may arrive in any order, and a repeated key overwrites the earlier value. A JSON
        // null throws at once instead of being stored.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    data = listOfFetchAddressDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
                }
                1 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                }
                2 -> {
                    status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }
                -1 -> {
                    // Unknown keys get -1, and skipping both the name and the value keeps the
                    // reader lined up on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input leaves its local null, and that is reported here as a
        // missing property.
        return FetchAddressRsponseModel(data = data ?: throw Util.missingProperty("data", "data", reader), message = message ?: throw Util.missingProperty("message", "message", reader), status = status ?: throw Util.missingProperty("status", "status", reader))
    }

    override fun toJson(writer: JsonWriter, value: FetchAddressRsponseModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.listOfFetchAddressDataAdapter.toJson(writer, value.data)
        writer.name("message")
        this.stringAdapter.toJson(writer, value.message)
        writer.name("status")
        this.booleanAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
