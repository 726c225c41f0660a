/*
 * Holds eleven strings and one Boolean that Moshi maps through a generated adapter; each JSON key
 * is its @Json name exactly as written, mixed casing included, and no property is nullable, so a
 * missing or null key fails parsing.
 */
package com.welmero.kycsdkspark.data.model.response.poa

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddPOAData(
    @Json(name = "DeviceId")
    var deviceId: String,
    @Json(name = "Email")
    var email: String,
    @Json(name = "IsAngelEmployee")
    var isAngelEmployee: Boolean,
    @Json(name = "Mobile")
    var mobile: String,
    @Json(name = "Name")
    var name: String,
    @Json(name = "RefCode")
    var refCode: String,
    @Json(name = "ReferralType")
    var referralType: String,
    @Json(name = "rne_amount")
    var rneAmount: String,
    @Json(name = "rne_tinyurl")
    var rneTinyurl: String,
    @Json(name = "rne_tnc")
    var rneTnc: String,
    @Json(name = "Source")
    var source: String,
    @Json(name = "stpflag")
    var stpflag: String
)
