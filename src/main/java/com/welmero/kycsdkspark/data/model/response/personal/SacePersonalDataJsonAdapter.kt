/*
 * Converts between the JSON object of a personal-data reply and SacePersonalData, using Moshi's
 * streaming reader and writer. Reading walks the object's keys once and matches each against a
 * fixed table of twenty JSON names. It stores the decoded string or boolean in a local slot, and
 * only after the object closes are the slots checked and passed to the constructor. Writing emits
 * the same twenty names in the same order, taken from the value's properties. Both directions
 * share the two delegate adapters obtained from the Moshi instance at construction.
 */
package com.welmero.kycsdkspark.data.model.response.personal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [SacePersonalData] with Moshi.
 */
@Suppress(
    "DEPRECATION",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
/**
 * Uses the Moshi instance only to look up the string and boolean adapters; the instance itself is
 * not kept as a field.
 */
class SacePersonalDataJsonAdapter(moshi: Moshi) : JsonAdapter<SacePersonalData>() {
    /**
     * The index of each name here is the number selectName returns, so the when branches in
     * fromJson must follow this exact order, and inserting a name shifts every later branch.
     * Matching is exact and case-sensitive: "aadhaarName" does not match "AadhaarName" and is
     * skipped as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("AadhaarName",
        "Application_No", "BeneficiaryName", "ClientName", "IsBasicNameMatch", "IsCkyc",
        "IsCvlKra", "IsEsign", "IsImps", "IsIpv", "IsIpvRequired", "IsKra", "IsKraComplaint",
        "IsNameMatch", "IsOfflineAadhaar", "IsPush", "IsSignatureUploaded", "KraName", "Message",
        "NsdlName")

    /**
     * Shared by all seven text fields in both directions; the third argument only labels errors
     * raised if the lookup fails.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "aadhaarName")

    /**
     * Shared by all thirteen flag fields, for both reading and writing.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isBasicNameMatch")

    /**
     * Fixed label for debugging output; it carries no field data.
     */
    override fun toString(): String = "GeneratedJsonAdapter(${"SacePersonalData"})"

    override fun fromJson(reader: JsonReader): SacePersonalData {
        // Each slot starts null, so after the loop a null slot means the key never appeared. A
        // JSON null is rejected on read rather than stored, so the two cases never mix.
        var aadhaarName: String? = null
        var applicationNo: String? = null
        var beneficiaryName: String? = null
        var clientName: String? = null
        var isBasicNameMatch: Boolean? = null
        var isCkyc: Boolean? = null
        var isCvlKra: Boolean? = null
        var isEsign: Boolean? = null
        var isImps: Boolean? = null
        var isIpv: Boolean? = null
        var isIpvRequired: Boolean? = null
        var isKra: Boolean? = null
        var isKraComplaint: Boolean? = null
        var isNameMatch: Boolean? = null
        var isOfflineAadhaar: Boolean? = null
        var isPush: Boolean? = null
        var isSignatureUploaded: Boolean? = null
        var kraName: String? = null
        var message: String? = null
        var nsdlName: String? = null
        // Fails if the next token does not start an object, so a top-level array or literal is
        // rejected before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // When the key is in the table, selectName consumes it and returns its index.
            // Otherwise it returns -1 and leaves the key in place, which is why the unknown branch
            // must call skipName before skipValue. A key that appears twice is overwritten, so the
            // last value wins: {"IsPush":true,"IsPush":false} yields isPush = false.
            when (reader.selectName(options)) {
                // A JSON null here throws at once, naming both the Kotlin and the JSON name,
                // instead of waiting for the missing-property check below.
                0 -> aadhaarName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("aadhaarName", "AadhaarName", reader)

                1 -> applicationNo = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("applicationNo", "Application_No", reader)

                2 -> beneficiaryName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("beneficiaryName", "BeneficiaryName", reader)

                3 -> clientName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("clientName", "ClientName", reader)

                // As with the text fields, a JSON null in any flag fails the parse instead of
                // leaving the slot empty.
                4 -> isBasicNameMatch = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isBasicNameMatch", "IsBasicNameMatch", reader)

                5 -> isCkyc = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isCkyc", "IsCkyc", reader)

                6 -> isCvlKra = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isCvlKra", "IsCvlKra", reader)

                7 -> isEsign = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isEsign", "IsEsign", reader)

                8 -> isImps = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isImps", "IsImps", reader)

                9 -> isIpv = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isIpv", "IsIpv", reader)

                10 -> isIpvRequired = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isIpvRequired", "IsIpvRequired", reader)

                11 -> isKra = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isKra", "IsKra", reader)

                12 -> isKraComplaint = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isKraComplaint", "IsKraComplaint", reader)

                13 -> isNameMatch = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isNameMatch", "IsNameMatch", reader)

                14 -> isOfflineAadhaar = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isOfflineAadhaar", "IsOfflineAadhaar", reader)

                15 -> isPush = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isPush", "IsPush", reader)

                16 -> isSignatureUploaded = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isSignatureUploaded", "IsSignatureUploaded", reader)

                17 -> kraName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("kraName", "KraName", reader)

                18 -> message = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("message", "Message", reader)

                19 -> nsdlName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("nsdlName", "NsdlName", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. The required-field checks run only after this, so a missing
        // key is reported once the whole object has been read, not at the first gap.
        reader.endObject()
        // All twenty fields are required: the first slot still null, in argument order, throws a
        // missing-property error. For example, an object holding every key except "KraName" is
        // read to the end and then fails on kraName.
        var result = SacePersonalData(
            aadhaarName = aadhaarName ?: throw Util.missingProperty("aadhaarName", "AadhaarName",
                reader),
            applicationNo = applicationNo ?: throw Util.missingProperty("applicationNo",
                "Application_No", reader),
            beneficiaryName = beneficiaryName ?: throw
                    Util.missingProperty("beneficiaryName", "BeneficiaryName", reader),
            clientName = clientName ?: throw Util.missingProperty("clientName", "ClientName",
                reader),
            isBasicNameMatch = isBasicNameMatch ?: throw
                    Util.missingProperty("isBasicNameMatch", "IsBasicNameMatch", reader),
            isCkyc = isCkyc ?: throw Util.missingProperty("isCkyc", "IsCkyc", reader),
            isCvlKra = isCvlKra ?: throw Util.missingProperty("isCvlKra", "IsCvlKra", reader),
            isEsign = isEsign ?: throw Util.missingProperty("isEsign", "IsEsign", reader),
            isImps = isImps ?: throw Util.missingProperty("isImps", "IsImps", reader),
            isIpv = isIpv ?: throw Util.missingProperty("isIpv", "IsIpv", reader),
            isIpvRequired = isIpvRequired ?: throw
                    Util.missingProperty("isIpvRequired", "IsIpvRequired", reader),
            isKra = isKra ?: throw Util.missingProperty("isKra", "IsKra", reader),
            isKraComplaint = isKraComplaint ?: throw
                    Util.missingProperty("isKraComplaint", "IsKraComplaint", reader),
            isNameMatch = isNameMatch ?: throw Util.missingProperty("isNameMatch", "IsNameMatch",
                reader),
            isOfflineAadhaar = isOfflineAadhaar ?: throw
                    Util.missingProperty("isOfflineAadhaar", "IsOfflineAadhaar", reader),
            isPush = isPush ?: throw Util.missingProperty("isPush", "IsPush", reader),
            isSignatureUploaded = isSignatureUploaded ?: throw
                    Util.missingProperty("isSignatureUploaded", "IsSignatureUploaded", reader),
            kraName = kraName ?: throw Util.missingProperty("kraName", "KraName", reader),
            message = message ?: throw Util.missingProperty("message", "Message", reader),
            nsdlName = nsdlName ?: throw Util.missingProperty("nsdlName", "NsdlName", reader)
        )
        // Reached only when all twenty slots were filled; no default values are applied.
        return result
    }

    /**
     * Rejects a null value outright; otherwise the method writes each of the twenty names in turn,
     * followed by its value through the matching delegate adapter.
     */
    override fun toJson(writer: JsonWriter, value: SacePersonalData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key order matches the options table, so a round trip through fromJson and toJson keeps
        // the known names in the same order, while unknown keys skipped on read are lost.
        writer.beginObject()
        writer.name("AadhaarName")
        stringAdapter.toJson(writer, value.aadhaarName)
        writer.name("Application_No")
        stringAdapter.toJson(writer, value.applicationNo)
        writer.name("BeneficiaryName")
        stringAdapter.toJson(writer, value.beneficiaryName)
        writer.name("ClientName")
        stringAdapter.toJson(writer, value.clientName)
        writer.name("IsBasicNameMatch")
        booleanAdapter.toJson(writer, value.isBasicNameMatch)
        writer.name("IsCkyc")
        booleanAdapter.toJson(writer, value.isCkyc)
        writer.name("IsCvlKra")
        booleanAdapter.toJson(writer, value.isCvlKra)
        writer.name("IsEsign")
        booleanAdapter.toJson(writer, value.isEsign)
        writer.name("IsImps")
        booleanAdapter.toJson(writer, value.isImps)
        writer.name("IsIpv")
        booleanAdapter.toJson(writer, value.isIpv)
        writer.name("IsIpvRequired")
        booleanAdapter.toJson(writer, value.isIpvRequired)
        writer.name("IsKra")
        booleanAdapter.toJson(writer, value.isKra)
        writer.name("IsKraComplaint")
        booleanAdapter.toJson(writer, value.isKraComplaint)
        writer.name("IsNameMatch")
        booleanAdapter.toJson(writer, value.isNameMatch)
        writer.name("IsOfflineAadhaar")
        booleanAdapter.toJson(writer, value.isOfflineAadhaar)
        writer.name("IsPush")
        booleanAdapter.toJson(writer, value.isPush)
        writer.name("IsSignatureUploaded")
        booleanAdapter.toJson(writer, value.isSignatureUploaded)
        writer.name("KraName")
        stringAdapter.toJson(writer, value.kraName)
        writer.name("Message")
        stringAdapter.toJson(writer, value.message)
        writer.name("NsdlName")
        stringAdapter.toJson(writer, value.nsdlName)
        writer.endObject()
    }
}
