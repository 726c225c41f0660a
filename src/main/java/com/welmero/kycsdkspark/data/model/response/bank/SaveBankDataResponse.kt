/*
 * Moshi model for a bank-save response: a list of SaveBankData records, a message and a status
 * flag.
 */
package com.welmero.kycsdkspark.data.model.response.bank

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveBankDataResponse(
    @Json(name = "data") var data: List<SaveBankData>,
    @Json(name = "message") var message: String,
    @Json(name = "status") var status: Boolean
)
