/*
 * Carries seven non-null string fields as one JSON object, each stored under a key equal to its
 * property name.
 */
package com.welmero.kycsdkspark.data.model.request.poa

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi reads and writes this class through AddPOARequestJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class AddPOARequest(
    @Json(name = "address") var address: String,
    @Json(name = "date") var date: String,
    @Json(name = "mobile") var mobile: String,
    @Json(name = "mode") var mode: String,
    @Json(name = "pincode") var pincode: String,
    @Json(name = "time") var time: String,
    @Json(name = "source") var source: String
) {
}
