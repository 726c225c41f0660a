/*
 * Mutable holder for a token string and a source string, which Moshi writes under those same keys.
 */
package com.welmero.kycsdkspark.data.model.request.bank

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchBankDataRequest(
        @Json(name = "token")
        var token: String,
        @Json(name = "source")
        var source: String
)
