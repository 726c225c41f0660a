/*
 * Carries one request body as a flat set of non-null strings (user, device, otp, token and
 * tracking fields), which Moshi writes under the exact JSON key named in each @Json annotation.
 */
package com.welmero.kycsdkspark.data.model.request.basic

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BasicAddRequest(
        @Json(name = "apiversion")
        val apiversion: String,
        @Json(name = "appsflyerid")
        val appsflyerid: String,
        @Json(name = "city")
        val city: String,
        @Json(name = "Clevertap_id")
        val clevertapId: String,
        @Json(name = "deviceid")
        val deviceid: String,
        @Json(name = "devicemake")
        val devicemake: String,
        @Json(name = "devicemodel")
        val devicemodel: String,
        @Json(name = "mobile")
        val mobile: String,
        @Json(name = "name")
        val name: String,
        @Json(name = "otp")
        val otp: String,
        @Json(name = "referralcode")
        val referralcode: String,
        @Json(name = "source")
        val source: String,
        @Json(name = "token")
        val token: String,

        @Json(name = "rne_source")
        val rne_source: String,
        @Json(name = "rne_emp")
        val rne_emp: String,
        @Json(name = "rne_campaign")
        val rne_campaign: String,
        @Json(name = "rne_campaignType")
        val rne_campaignType: String,
        @Json(name = "rne_field1")
        val rne_field1: String,
        @Json(name = "rne_field2")
        val rne_field2: String,
        @Json(name = "rne_field3")
        val rne_field3: String,
        @Json(name = "field1")
        val field1: String,
)
