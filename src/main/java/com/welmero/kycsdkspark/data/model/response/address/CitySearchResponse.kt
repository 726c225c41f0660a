/*
 * City search reply: a status flag, a message text and a flat list of CitySearchData matches.
 */
package com.welmero.kycsdkspark.data.model.response.address

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CitySearchResponse(
    @Json(name = "data")
    var `data`: List<CitySearchData>,
    @Json(name = "message")
    var message: String,
    @Json(name = "status")
    var status: Boolean
)
