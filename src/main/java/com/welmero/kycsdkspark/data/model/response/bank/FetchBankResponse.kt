/*
 * Holds the reply's `data` list of FetchBankData, its message and its status flag, each mapped to
 * the same-named JSON key.
 */
package com.welmero.kycsdkspark.data.model.response.bank

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchBankResponse(
    @Json(name = "data")
    var `data`: List<FetchBankData>,
    @Json(name = "message")
    var message: String,
    @Json(name = "status")
    var status: Boolean
)
