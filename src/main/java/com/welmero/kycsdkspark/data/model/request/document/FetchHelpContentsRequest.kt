package com.welmero.kycsdkspark.data.model.request.document

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Single required field; its adapter rejects both a missing and a null flag.
 */
@JsonClass(generateAdapter = true)
data class FetchHelpContentsRequest (
        @Json(name="flag")
        var flag: String)
