/*
 * Models an upload-document response: the list of uploaded documents, a message, a status, an
 * isAadhaarOcr flag and an optional PanOcrResult.
 */
package com.welmero.kycsdkspark.data.model.response.documents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadDocumentResponseModel(
    @Json(name = "data") var data: List<UploadDocData>,
    @Json(name = "message") var message: String,
    @Json(name = "status") var status: Boolean,
    @Json(name = "isAadhaarOcr") var isAadhaarOcr: Boolean,
    @Json(name = "panOcrResult") val panOcrResult: PanOcrResult?,
)
