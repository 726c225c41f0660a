/*
 * Holds one address record whose @Json names set the JSON keys; for example, pinCode is read from
 * and written to "Pin_Code", and all six fields are non-null strings.
 */
package com.welmero.kycsdkspark.data.model.response.address

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchAddressData(
  @Json(name = "Address1")
  var address1: String,
  @Json(name = "Address2")
  var address2: String,
  @Json(name = "Address3")
  var address3: String,
  @Json(name = "City")
  var city: String,
  @Json(name = "Pin_Code")
  var pinCode: String,
  @Json(name = "State")
  var state: String
)
