/*
 * Holds eight non-null strings from a verification response: the name parts, panNo, and two
 * flag-and-message pairs. Each field is bound to its exact JSON key by @Json. Because every field
 * is a var, values can be changed after parsing.
 */
package com.welmero.kycsdkspark.data.model.response.pan

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyPANData(
    @Json(name = "FirstName")
    var firstName: String,
    @Json(name = "LastName")
    var lastName: String,
    @Json(name = "MiddleName")
    var middleName: String,
    @Json(name = "nsdlValidationFlag")
    var nsdlValidationFlag: String,
    @Json(name = "nsdlValidationMessage")
    var nsdlValidationMessage: String,
    @Json(name = "panNo")
    var panNo: String,
    @Json(name = "panValidationFlag")
    var panValidationFlag: String,
    @Json(name = "panValidationMsg")
    var panValidationMsg: String
)
