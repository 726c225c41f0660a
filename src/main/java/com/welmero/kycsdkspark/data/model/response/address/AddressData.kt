/*
 * Holds one address entry's text, read from the JSON key "Message".
 */
package com.welmero.kycsdkspark.data.model.response.address

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressData(
    @Json(name = "Message")
    var message: String,
)
