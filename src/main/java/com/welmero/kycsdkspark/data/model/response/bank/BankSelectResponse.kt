/*
 * Wraps a list of banks with a success flag; both JSON keys are required.
 */
package com.welmero.kycsdkspark.data.model.response.bank

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankSelectResponse(
    @Json(name = "data") val `data`: List<Bank>,
    @Json(name = "success") val success: Boolean
)
