/*
 * Pairs a required message string with a Boolean status, both read from lowercase JSON keys.
 */
package com.welmero.kycsdkspark.data.model.response.documents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoveDocumentResponseModel(
    @Json(name = "message")
    var message: String,
    @Json(name = "status")
    var status: Boolean
)
