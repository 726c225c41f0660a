/*
 * Models the JSON reply to an email verification request.
 */
package com.welmero.kycsdkspark.data.model.response.email

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Parsing fails if any key is missing or null.
 */
@JsonClass(generateAdapter = true)
data class VerifyEmailResponse(
    @Json(name = "isSuccess") var isSuccess: Boolean,
    @Json(name = "message") var message: String,
    @Json(name = "flag") var flag: String
)
