/*
 * Holds the nine fields of one JSON object; each is non-null, so a reply missing a key or sending
 * null for one fails to parse.
 */
package com.welmero.kycsdkspark.data.model.response.basic

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Makes Moshi use BasicAddResponseJsonAdapter for this type instead of reflection.
 */
@JsonClass(generateAdapter = true)
data class BasicAddResponse(
    @Json(name = "applicationNo")
    val applicationNo: String,
    @Json(name = "aucCode")
    val aucCode: String,
    @Json(name = "clientType")
    val clientType: String,
    @Json(name = "journeydata")
    val journeydata: List<Any>,
    @Json(name = "journeyid")
    val journeyid: Int,
    @Json(name = "kaizenurl")
    val kaizenurl: String,
    @Json(name = "message")
    val message: String,
    @Json(name = "status")
    val status: Boolean,
    @Json(name = "token")
    val token: String
)
