/*
 * Holds a device id and an environment name as non-null strings for Moshi JSON conversion.
 */
package com.welmero.kycsdkspark.data.model.request.esign

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ESignXmlRequest(
    @Json(name = "deviceId")
    val deviceId: String,
    @Json(name = "env")
    val env: String)
