/*
 * Maps snake_case JSON keys to properties: the four string properties accept null, while isPanOcr
 * and status are non-nullable.
 */
package com.welmero.kycsdkspark.data.model.response.documents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PanOcrResult(
    @Json(name = "date_of_birth")
    val dateOfBirth: String?,
    @Json(name = "father_name")
    val fatherName: String?,
    @Json(name = "is_pan_ocr")
    val isPanOcr: Boolean,
    @Json(name = "name")
    val name: String?,
    @Json(name = "pan_no")
    val panNo: String?,
    @Json(name = "status")
    val status: Int
)
