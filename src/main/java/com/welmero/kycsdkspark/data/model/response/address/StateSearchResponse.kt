/*
 * Holds a state search result: a list of StateData plus a message and a status flag.
 */
package com.welmero.kycsdkspark.data.model.response.address

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StateSearchResponse(
    @Json(name = "data") var `data`: List<StateData>,
    @Json(name = "message") var message: String,
    @Json(name = "status") var status: Boolean
)
