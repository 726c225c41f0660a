/*
 * Carries one token value, serialized to JSON under the key "token".
 */
package com.welmero.kycsdkspark.data.model.request.personal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchPersonalDataRequest (
    @Json(name = "token")
    var token: String,
)
