/*
 * Converts AddPOAData to and from a JSON object with Moshi, mapping twelve JSON keys onto its
 * properties. The keys mix PascalCase, such as "DeviceId", with snake_case, such as "rne_amount".
 * fromJson accepts the keys in any order by matching them against a prebuilt Options table. It
 * holds each value in a nullable local and builds the object only after the closing brace, so a
 * missing key or an explicit null fails with a JsonDataException that names both the property and
 * the JSON key. toJson writes all twelve keys back in one fixed order, sharing one string adapter
 * and one boolean adapter across the fields.
 */
package com.welmero.kycsdkspark.data.model.response.poa

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddPOADataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddPOAData>() {

    /**
     * selectName returns a key's position in this list, and the when branches 0 to 11 in fromJson
     * rely on that order. For example, "rne_amount" is index 7, so it lands in rneAmount, and
     * reordering or inserting a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "DeviceId", "Email", "IsAngelEmployee", "Mobile", "Name", "RefCode",
        "ReferralType", "rne_amount", "rne_tinyurl", "rne_tnc", "Source", "stpflag"
    )

    /**
     * This one adapter serves all eleven String fields, not only DeviceId.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "deviceId")

    /**
     * The !! holds because Kotlin's Boolean has a Java primitive class, so Moshi returns its
     * adapter for primitive boolean here.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isAngelEmployee")

    override fun fromJson(reader: JsonReader): AddPOAData {
        // Reading fails here unless the current token opens a JSON object, so an array or a bare
        // value is rejected before any field is read.
        reader.beginObject()
        // Null in these locals means the key has not been seen yet, which is what the
        // missingProperty checks below test for.
        var deviceId: String? = null
        var email: String? = null
        var isAngelEmployee: Boolean? = null
        var mobile: String? = null
        var name: String? = null
        var refCode: String? = null
        var referralType: String? = null
        var rneAmount: String? = null
        var rneTinyurl: String? = null
        var rneTnc: String? = null
        var source: String? = null
        var stpflag: String? = null
        while (reader.hasNext()) {
            // If a key repeats, its later value overwrites the earlier one in the local.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key gives -1, and its name and whole value, nested objects
                    // included, are skipped, so extra fields in the payload do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present with a JSON null fails here at once, rather than being
                // treated as absent.
                0 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "DeviceId", reader)
                1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "Email", reader)
                2 -> isAngelEmployee = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAngelEmployee", "IsAngelEmployee", reader)
                3 -> mobile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobile", "Mobile", reader)
                4 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "Name", reader)
                5 -> refCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refCode", "RefCode", reader)
                6 -> referralType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referralType", "ReferralType", reader)
                7 -> rneAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rneAmount", "rne_amount", reader)
                8 -> rneTinyurl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rneTinyurl", "rne_tinyurl", reader)
                9 -> rneTnc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rneTnc", "rne_tnc", reader)
                10 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "Source", reader)
                11 -> stpflag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stpflag", "stpflag", reader)
            }
        }
        // This consumes the closing brace so the reader sits after this object for whoever called
        // the adapter.
        reader.endObject()
        // The checks run in argument order, so only the first absent key is reported. For example,
        // an object holding only DeviceId fails on "Email".
        return AddPOAData(
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "DeviceId", reader),
            email = email ?: throw Util.missingProperty("email", "Email", reader),
            isAngelEmployee = isAngelEmployee ?: throw Util.missingProperty("isAngelEmployee", "IsAngelEmployee", reader),
            mobile = mobile ?: throw Util.missingProperty("mobile", "Mobile", reader),
            name = name ?: throw Util.missingProperty("name", "Name", reader),
            refCode = refCode ?: throw Util.missingProperty("refCode", "RefCode", reader),
            referralType = referralType ?: throw Util.missingProperty("referralType", "ReferralType", reader),
            rneAmount = rneAmount ?: throw Util.missingProperty("rneAmount", "rne_amount", reader),
            rneTinyurl = rneTinyurl ?: throw Util.missingProperty("rneTinyurl", "rne_tinyurl", reader),
            rneTnc = rneTnc ?: throw Util.missingProperty("rneTnc", "rne_tnc", reader),
            source = source ?: throw Util.missingProperty("source", "Source", reader),
            stpflag = stpflag ?: throw Util.missingProperty("stpflag", "stpflag", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AddPOAData?
    ) {
        // Null is refused rather than written as JSON null, and callers that need null output wrap
        // this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, whatever order they arrived in
        // when read.
        writer.beginObject()
        writer.name("DeviceId")
        stringAdapter.toJson(writer, value.deviceId)
        writer.name("Email")
        stringAdapter.toJson(writer, value.email)
        writer.name("IsAngelEmployee")
        booleanAdapter.toJson(writer, value.isAngelEmployee)
        writer.name("Mobile")
        stringAdapter.toJson(writer, value.mobile)
        writer.name("Name")
        stringAdapter.toJson(writer, value.name)
        writer.name("RefCode")
        stringAdapter.toJson(writer, value.refCode)
        writer.name("ReferralType")
        stringAdapter.toJson(writer, value.referralType)
        writer.name("rne_amount")
        stringAdapter.toJson(writer, value.rneAmount)
        writer.name("rne_tinyurl")
        stringAdapter.toJson(writer, value.rneTinyurl)
        writer.name("rne_tnc")
        stringAdapter.toJson(writer, value.rneTnc)
        writer.name("Source")
        stringAdapter.toJson(writer, value.source)
        writer.name("stpflag")
        stringAdapter.toJson(writer, value.stpflag)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("AddPOAData").append(')')
    }
}
