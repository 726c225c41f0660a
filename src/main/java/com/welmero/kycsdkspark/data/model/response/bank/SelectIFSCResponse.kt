/*
 * Holds IFSCResponse entries and a success flag, bound to the JSON keys data and success.
 */
package com.welmero.kycsdkspark.data.model.response.bank

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectIFSCResponse(@Json(name = "data") val `data`: List<IFSCResponse>,
    @Json(name = "success") val success: Boolean)
