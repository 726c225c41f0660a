/*
 * Models the help-contents reply as a list of HelpData entries with a message and a status, all
 * required.
 */
package com.welmero.kycsdkspark.data.model.response.documents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchHelpContentsResponse(

	@Json(name = "data")
	var data: List<HelpData>,

	@Json(name = "message")
	var message: String,

	@Json(name = "status")
	var status: Boolean
)
