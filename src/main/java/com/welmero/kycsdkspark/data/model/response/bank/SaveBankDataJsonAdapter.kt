/*
 * Converts between JSON objects and SaveBankData with Moshi, mapping each capitalized JSON key
 * such as Application_No to the matching property. Writing emits all twenty-one keys in a fixed
 * order through two shared delegate adapters, one for strings and one for booleans. Reading walks
 * the object once and matches each key by its position in the options table. SaveBankData is built
 * only after the object closes, so a missing or null key fails the whole parse instead of leaving
 * a partial result. The options table and the numbered branches in fromJson must stay in the same
 * order.
 */
package com.welmero.kycsdkspark.data.model.response.bank

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Every one of the twenty-one properties is required and no key has a default, so a response that
 * lacks any of them cannot be decoded by this adapter.
 */
class SaveBankDataJsonAdapter(moshi: Moshi) : JsonAdapter<SaveBankData>() {

    /**
     * A name's position in this list is the index that selectName returns, so inserting or
     * reordering a name here shifts every branch in fromJson; for example, IsPush sits at index 16
     * and is stored in isPush.
     */
    private val options = JsonReader.Options.of(
        "AadhaarName",
        "Application_No",
        "BeneficiaryName",
        "ClientName",
        "IsBasicNameMatch",
        "IsCkyc",
        "IsCvlKra",
        "IsDigilocker",
        "IsEsign",
        "IsImps",
        "IsIpv",
        "IsIpvRequired",
        "IsKra",
        "IsKraComplaint",
        "IsNameMatch",
        "IsOfflineAadhaar",
        "IsPush",
        "IsSignatureUploaded",
        "KraName",
        "Message",
        "NsdlName"
    )

    /**
     * All seven string keys share this adapter; the property name argument only labels a failed
     * lookup and does not limit which keys the adapter handles.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "aadhaarName")

    /**
     * All fourteen boolean keys, from IsBasicNameMatch through IsSignatureUploaded, share this
     * adapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isBasicNameMatch")

    override fun toJson(writer: JsonWriter, value: SaveBankData?) {
        // A null value is refused outright, so callers that may hold null must use the nullSafe
        // wrapper that the message names.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as the options table, and each one is always written,
        // so the output carries every key that fromJson requires.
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

        writer.name("IsDigilocker")
        booleanAdapter.toJson(writer, value.isDigilocker)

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

    /**
     * Each property is first held in a nullable local, where null means the key has not been seen
     * yet; this is how the final constructor call tells a missing key apart from one that was
     * read.
     */
    override fun fromJson(reader: JsonReader): SaveBankData {
        var aadhaarName: String? = null
        var applicationNo: String? = null
        var beneficiaryName: String? = null
        var clientName: String? = null
        var isBasicNameMatch: Boolean? = null
        var isCkyc: Boolean? = null
        var isCvlKra: Boolean? = null
        var isDigilocker: Boolean? = null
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

        reader.beginObject()

        // Keys may arrive in any order, and a key that appears twice is simply reassigned, so the
        // later value wins.
        while (reader.hasNext()) {
            // selectName compares the next name against options and returns its index, or -1 when
            // no entry matches, in which case the name is not consumed.
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    // Both calls are needed because selectName left the unmatched name unconsumed,
                    // and skipping only the name would leave its value to be read as the next key.
                    // For example, {"Extra":5} reaches this branch, and both the name and the 5
                    // are dropped.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for a known key fails at once with unexpectedNull, which names both
                // the property and the JSON key, instead of being treated as absent.
                0 -> aadhaarName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("aadhaarName", "AadhaarName", reader)

                1 -> applicationNo = stringAdapter.fromJson(reader) ?: throw unexpectedNull("applicationNo", "Application_No", reader)

                2 -> beneficiaryName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("beneficiaryName", "BeneficiaryName", reader)

                3 -> clientName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("clientName", "ClientName", reader)

                4 -> isBasicNameMatch = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isBasicNameMatch", "IsBasicNameMatch", reader)

                5 -> isCkyc = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isCkyc", "IsCkyc", reader)

                6 -> isCvlKra = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isCvlKra", "IsCvlKra", reader)

                7 -> isDigilocker = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isDigilocker", "IsDigilocker", reader)

                8 -> isEsign = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isEsign", "IsEsign", reader)

                9 -> isImps = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isImps", "IsImps", reader)

                10 -> isIpv = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isIpv", "IsIpv", reader)

                11 -> isIpvRequired = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isIpvRequired", "IsIpvRequired", reader)

                12 -> isKra = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isKra", "IsKra", reader)

                13 -> isKraComplaint = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isKraComplaint", "IsKraComplaint", reader)

                14 -> isNameMatch = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isNameMatch", "IsNameMatch", reader)

                15 -> isOfflineAadhaar = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isOfflineAadhaar", "IsOfflineAadhaar", reader)

                16 -> isPush = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isPush", "IsPush", reader)

                17 -> isSignatureUploaded = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isSignatureUploaded", "IsSignatureUploaded", reader)

                18 -> kraName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("kraName", "KraName", reader)

                19 -> message = stringAdapter.fromJson(reader) ?: throw unexpectedNull("message", "Message", reader)

                20 -> nsdlName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("nsdlName", "NsdlName", reader)

                else -> {}
            }
        }

        // The object is closed before the result is built, so the checks for missing keys run only
        // after every key has had its chance to appear.
        reader.endObject()

        // Any local that is still null here means its key never appeared, and the first such
        // property in argument order is reported through missingProperty; an object that lacks
        // both Message and NsdlName reports message.
        return SaveBankData(
            aadhaarName = aadhaarName ?: throw missingProperty("aadhaarName", "AadhaarName", reader),
            applicationNo = applicationNo ?: throw missingProperty("applicationNo", "Application_No", reader),
            beneficiaryName = beneficiaryName ?: throw missingProperty("beneficiaryName", "BeneficiaryName", reader),
            clientName = clientName ?: throw missingProperty("clientName", "ClientName", reader),
            isBasicNameMatch = isBasicNameMatch ?: throw missingProperty("isBasicNameMatch", "IsBasicNameMatch", reader),
            isCkyc = isCkyc ?: throw missingProperty("isCkyc", "IsCkyc", reader),
            isCvlKra = isCvlKra ?: throw missingProperty("isCvlKra", "IsCvlKra", reader),
            isDigilocker = isDigilocker ?: throw missingProperty("isDigilocker", "IsDigilocker", reader),
            isEsign = isEsign ?: throw missingProperty("isEsign", "IsEsign", reader),
            isImps = isImps ?: throw missingProperty("isImps", "IsImps", reader),
            isIpv = isIpv ?: throw missingProperty("isIpv", "IsIpv", reader),
            isIpvRequired = isIpvRequired ?: throw missingProperty("isIpvRequired", "IsIpvRequired", reader),
            isKra = isKra ?: throw missingProperty("isKra", "IsKra", reader),
            isKraComplaint = isKraComplaint ?: throw missingProperty("isKraComplaint", "IsKraComplaint", reader),
            isNameMatch = isNameMatch ?: throw missingProperty("isNameMatch", "IsNameMatch", reader),
            isOfflineAadhaar = isOfflineAadhaar ?: throw missingProperty("isOfflineAadhaar", "IsOfflineAadhaar", reader),
            isPush = isPush ?: throw missingProperty("isPush", "IsPush", reader),
            isSignatureUploaded = isSignatureUploaded ?: throw missingProperty("isSignatureUploaded", "IsSignatureUploaded", reader),
            kraName = kraName ?: throw missingProperty("kraName", "KraName", reader),
            message = message ?: throw missingProperty("message", "Message", reader),
            nsdlName = nsdlName ?: throw missingProperty("nsdlName", "NsdlName", reader)
        )
    }

    /**
     * Gives the adapter a fixed label when it is printed or logged.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(SaveBankData)"
    }
}
