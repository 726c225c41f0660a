/*
 * Carries the boolean status and string message fields of a generic JSON response body.
 */
package com.welmero.kycsdkspark.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseResponseData(
    @Json(name = "status")
    val status: Boolean,
    @Json(name = "message")
    val message: String
)
