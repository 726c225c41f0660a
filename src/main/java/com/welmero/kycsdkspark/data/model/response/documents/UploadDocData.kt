/*
 * Holds one uploaded document's id, proof name and URL, each mapped to a same-named JSON key.
 */
package com.welmero.kycsdkspark.data.model.response.documents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadDocData(
    @Json(name = "id") var id: Int,
    @Json(name = "proofName") var proofName: String,
    @Json(name = "url") var url: String,
)
