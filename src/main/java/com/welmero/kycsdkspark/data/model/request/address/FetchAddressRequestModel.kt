/*
 * Carries the single required token string, serialized under the JSON key "token".
 */
package com.welmero.kycsdkspark.data.model.request.address

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchAddressRequestModel(

    @Json(name = "token")
    var token: String
)
