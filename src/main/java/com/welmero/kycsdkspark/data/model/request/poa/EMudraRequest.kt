/*
 * Four non-null string fields sent as a JSON object keyed by property name.
 */
package com.welmero.kycsdkspark.data.model.request.poa

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Serialized through EMudraRequestJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class EMudraRequest(
    @Json(name = "date") var date: String,
    @Json(name = "mode") var mode: String,
    @Json(name = "time") var time: String,
    @Json(name = "source") var source: String
) {
}
