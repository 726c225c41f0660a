/*
 * Holds the outer reply: a list of SacePersonalData records under "data", plus a "message" text
 * and a "status" flag.
 */
package com.welmero.kycsdkspark.data.model.response.personal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavePersonalDataResponse(
    @Json(name = "data")
    var `data`: List<SacePersonalData>,
    @Json(name = "message")
    var message: String,
    @Json(name = "status")
    var status: Boolean
)
