/*
 * Carries a city and state pair for a search request, both required strings under JSON keys of the
 * same name.
 */
package com.welmero.kycsdkspark.data.model.request.address

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CitySearchRequest(

    @Json(name = "city")
    var city: String,

    @Json(name = "state")
    var state: String
)
