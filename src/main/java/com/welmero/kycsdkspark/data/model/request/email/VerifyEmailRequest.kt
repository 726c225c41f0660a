/*
 * Holds an email, its source and a failed-attempt count, all as non-null strings, for Moshi JSON
 * conversion.
 */
package com.welmero.kycsdkspark.data.model.request.email

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyEmailRequest(
    @Json(name = "email")
    var email: String,
    @Json(name = "source")
    var source: String,
    @Json(name = "sinezyFailedAttempts")
    var sinezyFailedAttempts: String)
