/*
 * Holds the four strings of an OTP request; each JSON key is spelled exactly like its property.
 */
package com.welmero.kycsdkspark.data.model.request.basic

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpRequest (@Json(name = "deviceid") val deviceid: String, @Json(name = "mobile") val mobile: String, @Json(name = "smskey") val smskey: String, @Json(name = "source") val source: String)
