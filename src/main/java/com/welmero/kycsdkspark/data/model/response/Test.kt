/*
 * Holds four required, non-null strings, each bound to the JSON key of the same name.
 */
package com.welmero.kycsdkspark.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Test(
	
	@Json(name = "page")
	var page: String,
	
	@Json(name = "pagesize")
	var pagesize: String,
	
	@Json(name = "query")
	var query: String,
	
	@Json(name = "type")
	var type: String
)
