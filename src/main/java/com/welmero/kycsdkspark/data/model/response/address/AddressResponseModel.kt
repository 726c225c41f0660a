/*
 * Top-level address reply: a status flag, a message text, and nested lists of AddressData entries
 * under data.
 */
package com.welmero.kycsdkspark.data.model.response.address

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressResponseModel(
    @Json(name = "data")
    var `data`: List<List<AddressData>>,
    @Json(name = "message")
    var message: String,
    @Json(name = "status")
    var status: Boolean
)
