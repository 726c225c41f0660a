/*
 * Holds one bank name, mapped to the JSON key "Bank".
 */
package com.welmero.kycsdkspark.data.model.response.bank

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Bank(
    @Json(name = "Bank") val bank: String
)
