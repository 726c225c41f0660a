/*
 * Request body carrying a source and a token, written to JSON under the keys "source" and "token".
 */
package com.welmero.kycsdkspark.data.model.request.document

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchDocumentsRequest(
        @Json(name="source")
        var source: String,
        @Json(name="token")
        var token: String
)
