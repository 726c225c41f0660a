/*
 * Holds one e-sign XML payload and its return URL, decoded by a Moshi-generated adapter.
 */
package com.welmero.kycsdkspark.data.model.response.esign

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class XmlData(
    @Json(name = "returnUrl")
    val returnUrl: String,
    @Json(name = "xml")
    val xml: String
)
