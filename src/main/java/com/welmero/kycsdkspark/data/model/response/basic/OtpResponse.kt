/*
 * Holds the message text and success flag read from a JSON object.
 */
package com.welmero.kycsdkspark.data.model.response.basic

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpResponse(
    @Json(name = "message") val message: String,
    @Json(name = "success") val success: Boolean
)
