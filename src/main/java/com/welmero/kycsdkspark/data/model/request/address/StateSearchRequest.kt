/*
 * Request body carrying one state name under the JSON key "state".
 */
package com.welmero.kycsdkspark.data.model.request.address

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StateSearchRequest(
        @Json(name = "state")
        var state: String,
)
