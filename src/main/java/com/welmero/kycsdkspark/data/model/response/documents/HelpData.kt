/*
 * Holds one help entry: a flag, header, title, description, url and an array of text lines, each
 * required and non-null when parsed.
 */
package com.welmero.kycsdkspark.data.model.response.documents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HelpData(

	@Json(name = "flag")
	var flag: String,

	@Json(name = "header")
	var header: String,

	@Json(name = "lines")
	var lines: Array<String>,

	@Json(name = "title")
	var title: String,

	@Json(name = "description")
	var description: String,

	@Json(name = "url")
	var url: String
)
