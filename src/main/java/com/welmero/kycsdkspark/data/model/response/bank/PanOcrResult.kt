/*
 * Holds a response of four strings and an int status, each bound to a snake_case JSON key.
 */
package com.welmero.kycsdkspark.data.model.response.bank

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This makes Moshi use a dedicated adapter class for this type instead of reflection.
 */
@JsonClass(generateAdapter = true)
data class PanOcrResult (
    @Json(name = "date_of_birth")
    var dateOfBirth: String,
    @Json(name = "father_name")
    var fatherName: String,
    @Json(name = "name")
    var name: String,
    @Json(name = "pan_no")
    var panNo: String,
    @Json(name = "status")
    var status: Int
)
