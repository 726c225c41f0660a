/*
 * Holds one entry of the data list carried by MobileValidationResponse, decoded by Moshi into
 * strings, one Int and many Boolean flags. Each constructor parameter is tied to a JSON key by its
 * @Json name, so a Kotlin property can be renamed freely. The key string, however, must match the
 * payload exactly, including its mixed casing, such as "basicid" beside "IsAadhaarOcr".
 */
package com.welmero.kycsdkspark.data.model.response.basic

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter for this class. Every parameter except email is non-null and has no
 * default, so a payload that omits any other key, or sends null for it, fails to decode with an
 * exception and no object is built.
 */
@JsonClass(generateAdapter = true)
data class MobileValidationData(
    @param:Json(name = "basicid")
    val basicid: String,
    @param:Json(name = "city")
    val city: String,
    @param:Json(name = "email")
    val email: String?,
    @param:Json(name = "esignmode")
    val esignmode: Int,
    @param:Json(name = "IsAadhaarOcr")
    val isAadhaarOcr: Boolean,
    @param:Json(name = "IsAllowed")
    val isAllowed: Boolean,
    @param:Json(name = "IsDigiAuthAadhaar")
    val isDigiAuthAadhaar: Boolean,
    @param:Json(name = "IsDigiAuthAadhaarActive")
    val isDigiAuthAadhaarActive: Boolean,
    @param:Json(name = "IsEsign")
    val isEsign: Boolean,
    @param:Json(name = "IsExists")
    val isExists: Boolean,
    @param:Json(name = "IsBelrabexEnabled")
    val isBelrabexEnabled: Boolean,
    @param:Json(name = "IsIpv")
    val isIpv: Boolean,
    @param:Json(name = "IsIpvRequired")
    val isIpvRequired: Boolean,
    @param:Json(name = "IsOfflineAddhar")
    val isOfflineAddhar: Boolean,
    @param:Json(name = "IsOfflineAdhaarActive")
    val isOfflineAdhaarActive: Boolean,
    @param:Json(name = "IsPOA")
    val isPOA: Boolean,
    @param:Json(name = "IsPush")
    val isPush: Boolean,
    @param:Json(name = "Message")
    val message: String,
    @param:Json(name = "mobile")
    val mobile: String,
    @param:Json(name = "name")
    val name: String,
    @param:Json(name = "ObjectionCode")
    val objectionCode: String,
    @param:Json(name = "referralcode")
    val referralcode: String,
    @param:Json(name = "StepFlag")
    val stepFlag: String,
    @param:Json(name = "token")
    val token: String,
    @param:Json(name = "IsCkyc")
    val IsCkyc: Boolean,
    @param:Json(name = "IsKraComplaint")
    val IsKraComplaint: Boolean,
    @param:Json(name = "IsCvlKra")
    val IsCvlKra: Boolean,
    @param:Json(name = "IsPanOcr")
    val IsPanOcr: Boolean,
    @param:Json(name = "ShowBankStatementUpload")
    val ShowBankStatementUpload: Boolean
)
