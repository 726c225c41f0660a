/*
 * Models the JSON reply to an e-sign XML request, which carries a status flag, a message and a
 * list of XmlData entries.
 */
package com.welmero.kycsdkspark.data.model.response.esign

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ESignXmlResponse(
    @Json(name = "data")
    val data: List<XmlData>,
    @Json(name = "message")
    val message: String,
    @Json(name = "status")
    val status: Boolean
)
