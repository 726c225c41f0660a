/*
 * Holds the response envelope: a list of AddPOAData records, a message text and a boolean status
 * flag.
 */
package com.welmero.kycsdkspark.data.model.response.poa

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddPOAResponse(

    @Json(name = "data")
    var data: List<AddPOAData>,
    @Json(name = "message")
    var message: String,
    @Json(name = "status")
    var status: Boolean
)
