/*
 * Models the address lookup response: a list of FetchAddressData records under "data", plus a
 * message string and a status flag.
 */
package com.welmero.kycsdkspark.data.model.response.address

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchAddressRsponseModel(
  @Json(name = "data")
  var `data`: List<FetchAddressData>,
  @Json(name = "message")
  var message: String,
  @Json(name = "status")
  var status: Boolean
)
