/*
 * Envelope pairing a list of personal records with a message and a status flag; Moshi's generated
 * adapter requires all three.
 */
package com.welmero.kycsdkspark.data.model.response.personal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchPersonalDataResponse (
    @Json(name = "data")
    var data: List<FetchPersonalData>,
    @Json(name = "message")
    var message: String,
    @Json(name = "status")
    var status: Boolean
)
