/*
 * Holds one personal-data response decoded from JSON by Moshi: several name strings, an
 * application number, a message and a set of boolean flags, with each JSON key mapped to a
 * property by its @Json name.
 */
package com.welmero.kycsdkspark.data.model.response.personal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter, Moshi builds this adapter at compile time. Every property is non-null and
 * has no default, so a JSON body that omits any key or sends null for one fails to decode with
 * JsonDataException.
 */
@JsonClass(generateAdapter = true)
data class SacePersonalData(
    @Json(name = "AadhaarName") var aadhaarName: String,
    @Json(name = "Application_No") var applicationNo: String,
    @Json(name = "BeneficiaryName") var beneficiaryName: String,
    @Json(name = "ClientName") var clientName: String,
    @Json(name = "IsBasicNameMatch") var isBasicNameMatch: Boolean,
    @Json(name = "IsCkyc") var isCkyc: Boolean,
    @Json(name = "IsCvlKra") var isCvlKra: Boolean,
    @Json(name = "IsEsign") var isEsign: Boolean,
    @Json(name = "IsImps") var isImps: Boolean,
    @Json(name = "IsIpv") var isIpv: Boolean,
    @Json(name = "IsIpvRequired") var isIpvRequired: Boolean,
    @Json(name = "IsKra") var isKra: Boolean,
    @Json(name = "IsKraComplaint") var isKraComplaint: Boolean,
    @Json(name = "IsNameMatch") var isNameMatch: Boolean,
    @Json(name = "IsOfflineAadhaar") var isOfflineAadhaar: Boolean,
    @Json(name = "IsPush") var isPush: Boolean,
    @Json(name = "IsSignatureUploaded") var isSignatureUploaded: Boolean,
    @Json(name = "KraName") var kraName: String,
    @Json(name = "Message") var message: String,
    @Json(name = "NsdlName") var nsdlName: String
)
