/*
 * Holds the single rne_source string that is sent as the JSON request body when fetching referral
 * data.
 */
package com.welmero.kycsdkspark.data.model.request.referral

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchReferralDataRequest(
    @Json(name = "rne_source")
    var rneSource: String
)
