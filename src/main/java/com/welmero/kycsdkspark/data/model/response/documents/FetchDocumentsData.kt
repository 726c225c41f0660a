/*
 * Holds one document record: a numeric type and id plus file name, proof name, proof type and url
 * strings, all required and mutable.
 */
package com.welmero.kycsdkspark.data.model.response.documents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchDocumentsData(
    @Json(name = "DocType") var docType: Int,
    @Json(name = "FileName") var fileName: String,
    @Json(name = "id") var id: Int,
    @Json(name = "proofName") var proofName: String,
    @Json(name = "ProofType") var proofType: String,
    @Json(name = "url") var url: String
)
