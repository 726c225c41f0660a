/*
 * Holds five required string parameters (page, pagesize, query, type, filter), which Moshi writes
 * under the same JSON keys through a generated adapter.
 */
package com.welmero.kycsdkspark.data.model.request.bank

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankSelectRequest(@Json(name = "page") val page: String,
                             @Json(name = "pagesize") val pagesize: String,
                             @Json(name = "query") val query: String,
                             @Json(name = "type") val type: String,
                             @Json(name = "filter") val filter: String)
