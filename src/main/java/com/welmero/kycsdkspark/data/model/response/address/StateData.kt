/*
 * Holds one state entry, mapped from the capitalized JSON keys State and StateId.
 */
package com.welmero.kycsdkspark.data.model.response.address

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StateData(
    @Json(name = "State") var state: String,
    @Json(name = "StateId") var stateId: Int,
)
