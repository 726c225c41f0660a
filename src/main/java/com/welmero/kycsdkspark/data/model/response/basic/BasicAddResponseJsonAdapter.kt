/*
 * Converts BasicAddResponse to and from JSON through Moshi. Key names are matched against one
 * options table, and each value is handed to a per-type adapter fetched from Moshi at
 * construction. Reading gathers values into nullable locals and builds the object only after the
 * closing brace, so missing and null keys both raise errors. Writing emits all nine keys in a
 * fixed order.
 */
package com.welmero.kycsdkspark.data.model.response.basic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BasicAddResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BasicAddResponse>() {

    /**
     * selectName returns the position in this list, so the order here must match the when branches
     * 0 to 8 in fromJson; adding a field means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "applicationNo", "aucCode", "clientType", "journeydata", "journeyid",
        "kaizenurl", "message", "status", "token"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "applicationNo")
    /**
     * Elements are read with Moshi's untyped adapter, so they arrive as plain maps, lists,
     * strings, doubles or booleans rather than model objects.
     */
    private val listOfAnyAdapter: JsonAdapter<List<Any>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Any::class.java),
        emptySet(), "journeydata"
    )
    /**
     * Uses the primitive int adapter; a number that is fractional or outside the Int range throws
     * JsonDataException.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "journeyid")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "status")

    /**
     * Capacity 38 is the exact label length: 21 characters of prefix, 16 of the type name and one
     * closing parenthesis.
     */
    override fun toString(): String =
        StringBuilder(38).append("GeneratedJsonAdapter(").append("BasicAddResponse").append(')').toString()

    override fun fromJson(reader: JsonReader): BasicAddResponse {
        reader.beginObject()
        // Each local stays null until its key is seen, which is how the final step tells an absent
        // key from a present one.
        var applicationNo: String? = null
        var aucCode: String? = null
        var clientType: String? = null
        var journeydata: List<Any>? = null
        var journeyid: Int? = null
        var kaizenurl: String? = null
        var message: String? = null
        var status: Boolean? = null
        var token: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A JSON null fails here at once; if a key repeats, the later value overwrites the
                // earlier one.
                0 -> applicationNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("applicationNo", "applicationNo", reader)
                1 -> aucCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aucCode", "aucCode", reader)
                2 -> clientType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientType", "clientType", reader)
                3 -> journeydata = listOfAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("journeydata", "journeydata", reader)
                4 -> journeyid = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("journeyid", "journeyid", reader)
                5 -> kaizenurl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kaizenurl", "kaizenurl", reader)
                6 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                7 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                8 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
            }
        }
        reader.endObject()
        // Any key never seen makes missingProperty throw, naming the absent field, for example a
        // body without token.
        return BasicAddResponse(
            applicationNo = applicationNo ?: throw Util.missingProperty("applicationNo", "applicationNo", reader),
            aucCode = aucCode ?: throw Util.missingProperty("aucCode", "aucCode", reader),
            clientType = clientType ?: throw Util.missingProperty("clientType", "clientType", reader),
            journeydata = journeydata ?: throw Util.missingProperty("journeydata", "journeydata", reader),
            journeyid = journeyid ?: throw Util.missingProperty("journeyid", "journeyid", reader),
            kaizenurl = kaizenurl ?: throw Util.missingProperty("kaizenurl", "kaizenurl", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BasicAddResponse?) {
        // Null roots are refused; callers that need null output wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("applicationNo"); stringAdapter.toJson(writer, value.applicationNo)
        writer.name("aucCode"); stringAdapter.toJson(writer, value.aucCode)
        writer.name("clientType"); stringAdapter.toJson(writer, value.clientType)
        writer.name("journeydata"); listOfAnyAdapter.toJson(writer, value.journeydata)
        writer.name("journeyid"); intAdapter.toJson(writer, value.journeyid)
        writer.name("kaizenurl"); stringAdapter.toJson(writer, value.kaizenurl)
        writer.name("message"); stringAdapter.toJson(writer, value.message)
        writer.name("status"); booleanAdapter.toJson(writer, value.status)
        writer.name("token"); stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }
}
