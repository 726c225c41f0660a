/*
 * Holds the four string values of a search-by-IFSC request, each sent under a JSON key matching
 * its property name.
 */
package com.welmero.kycsdkspark.data.model.request.bank

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchIFSCRequest(
    @Json(name = "page")
    val page: String,
    @Json(name = "pagesize")
    val pagesize: String,
    @Json(name = "query")
    val query: String,
    @Json(name = "type")
    val type: String
)
