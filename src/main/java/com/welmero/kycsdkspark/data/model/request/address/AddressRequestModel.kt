/*
 * Holds one address as sent in a request: three address lines, state, city, pincode and the
 * isSameAsCor flag, each mapped to a JSON key of the same name.
 */
package com.welmero.kycsdkspark.data.model.request.address

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressRequestModel(

    @Json(name = "addressline1")
    var addressline1: String,

    @Json(name = "addressline2")
    var addressline2: String,

    @Json(name = "addressline3")
    var addressline3: String,

    @Json(name = "state")
    var state: String,

    @Json(name = "city")
    var city: String,

    @Json(name = "isSameAsCor")
    var isSameAsCor: Boolean,

    @Json(name = "pincode")
    var pincode: String
)
