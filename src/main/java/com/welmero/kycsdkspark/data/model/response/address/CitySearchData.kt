/*
 * A city search hit: display name under "City" and integer identifier under "CityId".
 */
package com.welmero.kycsdkspark.data.model.response.address

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CitySearchData(
    @Json(name = "City")
    var city: String,
    @Json(name = "CityId")
    var cityId: Int
)
