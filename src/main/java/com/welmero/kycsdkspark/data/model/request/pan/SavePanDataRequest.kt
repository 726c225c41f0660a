/*
 * Holds the fsname and fatherSpouseFlag strings, both required and non-null, which are read and
 * written under JSON keys of the same names.
 */
package com.welmero.kycsdkspark.data.model.request.pan

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavePanDataRequest(
    @Json(name = "fsname") var fsname: String,
    @Json(name = "fatherSpouseFlag") var fatherSpouseFlag: String
)
