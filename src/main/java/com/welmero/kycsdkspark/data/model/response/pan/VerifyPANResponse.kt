/*
 * Holds a response's required message text and success flag, with JSON keys the same as the
 * property names.
 */
package com.welmero.kycsdkspark.data.model.response.pan

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyPANResponse(
    @Json(name = "message")
    var message: String,
    @Json(name = "success")
    var success: Boolean
)
