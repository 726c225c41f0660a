/*
 * Holds the BranchIFSC list, message and success flag, bound to the JSON keys data, message and
 * success.
 */
package com.welmero.kycsdkspark.data.model.response.bank

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateBankBranchResponse(@Json(name = "data") val `data`: List<BranchIFSC>,
    @Json(name = "message") val message: String,
    @Json(name = "success") val success: Boolean)
