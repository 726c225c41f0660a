/*
 * Models the documents reply as lists of document data and flags plus a message and a status flag,
 * all of them required and non-null.
 */
package com.welmero.kycsdkspark.data.model.response.documents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchDocumentsResponse(

	@Json(name = "data")
	var data: List<FetchDocumentsData>,

	@Json(name = "flags")
	var flags: List<FetchDocumentsFlag>,

	@Json(name = "message")
	var message: String,

	@Json(name = "status")
	var status: Boolean
)
