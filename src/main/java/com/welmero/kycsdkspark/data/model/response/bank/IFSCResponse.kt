/*
 * Holds three optional strings read from the JSON keys BANK, Branch and IfScCode, so any of them
 * may be null.
 */
package com.welmero.kycsdkspark.data.model.response.bank

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IFSCResponse(
    @Json(name = "BANK")
    val bANK: String?,
    @Json(name = "Branch")
    val branch: String?,
    @Json(name = "IfScCode")
    val ifScCode: String?
)
