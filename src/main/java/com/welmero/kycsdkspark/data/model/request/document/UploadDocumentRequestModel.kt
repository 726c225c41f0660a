/*
 * Request body for a document upload. It carries the file as a Base64 string, its file and proof
 * names, a liveness result, a token, the two booleans IsPerformAadhaarOcr and isPerformPanOcr, and
 * a source.
 */
package com.welmero.kycsdkspark.data.model.request.document

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadDocumentRequestModel(
  @Json(name = "FileBase64String") var fileBase64String: String,
  @Json(name = "FileName") var fileName: String,
  @Json(name = "LivenessResult") var livenessResult: String,
  @Json(name = "ProofName") var proofName: String,
  @Json(name = "token") var token: String,
  @Json(name = "IsPerformAadhaarOcr") var IsPerformAadhaarOcr: Boolean,
  @Json(name = "IsPerformPanOcr") val isPerformPanOcr: Boolean,
  @Json(name = "source") var source: String
)
