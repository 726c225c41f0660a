/*
 * Carries the dob, pan, is_pan_ocr flag and source values, all required and non-null, which
 * VerifyPanRequestJsonAdapter maps to and from JSON.
 */
package com.welmero.kycsdkspark.data.model.request.pan

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyPanRequest(
    @Json(name = "dob") var dob: String,
    @Json(name = "pan") var pan: String,
    @Json(name = "is_pan_ocr") var isPerformPanOr: Boolean,
    @Json(name = "source") var source: String
)
