/*
 * Request body that names a file by an integer "fileid" and carries a string "token".
 */
package com.welmero.kycsdkspark.data.model.request.document

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoveDocumentRequestModel(
        @Json(name="fileid")
        var fileid: Int,
        @Json(name="token")
        var token: String
)
