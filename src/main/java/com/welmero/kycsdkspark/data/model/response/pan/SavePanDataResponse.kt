/*
 * Carries the non-null "message" string and "status" boolean read from a save response.
 */
package com.welmero.kycsdkspark.data.model.response.pan

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavePanDataResponse(
    @Json(name = "message")
    var message: String,
    @Json(name = "status")
    var status: Boolean
)
