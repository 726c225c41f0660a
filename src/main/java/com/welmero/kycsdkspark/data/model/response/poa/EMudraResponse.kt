/*
 * Holds a response that carries a list of EMudraData, a message string and a status flag, all
 * three required.
 */
package com.welmero.kycsdkspark.data.model.response.poa

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EMudraResponse(
    @Json(name = "data")
    var `data`: List<EMudraData>,
    @Json(name = "message")
    var message: String,
    @Json(name = "status")
    var status: Boolean
)
