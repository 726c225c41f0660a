/*
 * Holds a single objection code, which appears in JSON under the key ObjectionCode.
 */
package com.welmero.kycsdkspark.data.model.request.basic

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ObjectionRequest (@Json(name = "ObjectionCode") val objectionCode: String)
