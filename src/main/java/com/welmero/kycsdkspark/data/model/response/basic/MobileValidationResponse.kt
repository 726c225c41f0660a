/*
 * Wraps a JSON reply for Moshi as a success flag, a message and a list of MobileValidationData
 * records.
 */
package com.welmero.kycsdkspark.data.model.response.basic

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MobileValidationResponse(
    @param:Json(name = "data")
    val data: List<MobileValidationData>,
    @param:Json(name = "isSuccess")
    val isSuccess: Boolean,
    @param:Json(name = "message")
    val message: String
)
