/*
 * Holds an Id and a Message, read from the JSON keys "Id" and "Message".
 */
package com.welmero.kycsdkspark.data.model.response.poa

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EMudraData(

    @Json(name = "Id")
    var id: String,
    @Json(name = "Message")
    var message: String
)
