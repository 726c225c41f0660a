/*
 * Models a referral fetch reply as a list of Data entries plus the message and status fields also
 * seen in BaseResponseData.
 */
package com.welmero.kycsdkspark.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchReferralDataResponse(
    @Json(name = "data")
    var `data`: List<Data>,
    @Json(name = "message")
    var message: String,
    @Json(name = "status")
    var status: Boolean
)
