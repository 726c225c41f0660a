/*
 * Holds one record of personal details, each property bound to a JSON key by @Json. @JsonClass
 * makes Moshi generate its adapter, and every property is required and non-null.
 */
package com.welmero.kycsdkspark.data.model.response.personal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchPersonalData (
    @Json(name = "Gender")
    var gender: String,
    @Json(name = "Income")
    var income: String,
    @Json(name = "IncomeId")
    var incomeId: Int,
    @Json(name = "isWhatsapp")
    var isWhatsapp: Boolean,
    @Json(name = "MaritialStatus")
    var maritialStatus: String,
    @Json(name = "Occupation")
    var occupation: String,
    @Json(name = "OccupationId")
    var occupationId: Int
)
