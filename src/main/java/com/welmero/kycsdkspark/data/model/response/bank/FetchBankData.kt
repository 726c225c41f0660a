/*
 * Holds bank account and customer details read from a JSON response, with each property mapped to
 * the key given in its @Json name.
 */
package com.welmero.kycsdkspark.data.model.response.bank

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-null and has no default, so the generated adapter fails on any missing or
 * null key, including the nested panOcrResult object.
 */
@JsonClass(generateAdapter = true)
data class FetchBankData(
    @Json(name = "acc_no") var accNo: String ,
    @Json(name = "bankname") var bankname: String ,
    @Json(name = "branch") var branch: String ,
    @Json(name = "dob") var dob: String ,
    @Json(name = "ifsccode") var ifsccode: String,
    @Json(name = "pan") var pan: String ,
    @Json(name = "name") var name: String,
    @Json(name = "fathername") var fathername: String ,
    @Json(name = "email") var email: String ,
    @Json(name = "panOcrResult") var panOcrResult: PanOcrResult

)
