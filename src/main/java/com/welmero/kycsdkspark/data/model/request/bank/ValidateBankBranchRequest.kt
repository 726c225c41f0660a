/*
 * Carries the bank, branch, page and pagesize strings of a bank-branch validation request, each
 * mapped to a JSON key of the same name.
 */
package com.welmero.kycsdkspark.data.model.request.bank

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateBankBranchRequest(
        @Json(name = "bank")
        val bank: String,
        @Json(name = "branch")
        val branch: String,
        @Json(name = "page")
        val page: String,
        @Json(name = "pagesize")
        val pagesize: String
)
