/*
 * Carries one non-null string read from the JSON key "AadhaarSeedStatus".
 */
package com.welmero.kycsdkspark.data.model.response.pan

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PANDataResponseModel(
    @Json(name = "AadhaarSeedStatus")
    var aadhaarSeedStatus: String
)
