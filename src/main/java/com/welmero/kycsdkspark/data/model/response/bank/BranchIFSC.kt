/*
 * Holds a bank name, branch name and IFSC code under the keys "Bank", "Branch" and "Ifsc".
 */
package com.welmero.kycsdkspark.data.model.response.bank

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BranchIFSC(
    @Json(name = "Bank") val bank: String,
    @Json(name = "Branch") val branch: String,
    @Json(name = "Ifsc") val ifsc: String
)
