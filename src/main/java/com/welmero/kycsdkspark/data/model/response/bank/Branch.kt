/*
 * Holds one branch name, mapped to the JSON key "BranchName".
 */
package com.welmero.kycsdkspark.data.model.response.bank

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Branch(
    @Json(name = "BranchName") val branchName: String,
)
