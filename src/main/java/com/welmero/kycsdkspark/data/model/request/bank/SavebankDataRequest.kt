/*
 * Holds the bank details sent as a request body, with each Kotlin property mapped to its JSON key
 * by its @Json name.
 */
package com.welmero.kycsdkspark.data.model.request.bank

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi use SavebankDataRequestJsonAdapter, and every property is a non-null
 * String with no default, so all eleven keys are required when reading.
 */
@JsonClass(generateAdapter = true)
data class SavebankDataRequest(
        @Json(name = "acc_no")
        var accNo: String,
        @Json(name = "amt")
        var amt: String,
        @Json(name = "bankname")
        var bankname: String,
        @Json(name = "branch")
        var branch: String,
        @Json(name = "dob")
        var dob: String,
        @Json(name = "email")
        var email: String,
        @Json(name = "ifsccode")
        var ifsccode: String,
        @Json(name = "nameonpan")
        var nameonpan: String,
        @Json(name = "pan")
        var pan: String,
        @Json(name = "payment_option")
        var paymentOption: String,
        @Json(name = "planId")
        var planId: String
)
