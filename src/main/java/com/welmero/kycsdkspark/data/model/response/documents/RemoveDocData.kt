/*
 * Holds one required message string, read from the capitalized Message JSON key.
 */
package com.welmero.kycsdkspark.data.model.response.documents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoveDocData(
    @Json(name = "Message")
    var message: String
)
