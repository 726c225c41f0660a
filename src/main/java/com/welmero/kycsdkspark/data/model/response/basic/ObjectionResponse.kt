/*
 * Wraps a list of ObjectionData together with a message and a status flag, and all three JSON keys
 * are required.
 */
package com.welmero.kycsdkspark.data.model.response.basic

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ObjectionResponse(
  @Json(name = "data") public val `data`: List<ObjectionData>,
  @Json(name = "message") public val message: String,
  @Json(name = "status") public val status: Boolean
)
