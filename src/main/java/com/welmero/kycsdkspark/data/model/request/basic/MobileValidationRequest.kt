package com.welmero.kycsdkspark.data.model.request.basic

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This class represents the request payload for the mobile validation.
 */

@JsonClass(generateAdapter = true)
data class MobileValidationRequest(

    @Json(name = "apiversion")
    val apiversion: String,

    @Json(name = "campaign_name")
    val campaignName: String,

    @Json(name = "channel")
    val channel: String,

    @Json(name = "deviceId")
    val deviceId: String,

    @Json(name = "languageid")
    val languageid: String,

    @Json(name = "media_source")
    val mediaSource: String,

    @Json(name = "mobile")
    val mobile: String,

    @Json(name = "notification")
    val notification: String

)
