/*
 * Request body holding one token, serialized under the JSON key "token".
 */
package com.welmero.kycsdkspark.data.model.request.document

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoveOCRDocumentRequestModel(
  @Json(name = "token") var token: String
)
