/*
 * Holds nine personal-detail values, each mapped to a JSON key equal to its property name; none is
 * nullable, income and occupation are Int, and iswhatsapp is Boolean.
 */
package com.welmero.kycsdkspark.data.model.request.personal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavePersonalDataRequest (
    @Json(name = "fatherSpouseFlag")
    var fatherSpouseFlag: String,
    @Json(name = "fsfirstname")
    var fsfirstname: String,
    @Json(name = "fslastname")
    var fslastname: String,
    @Json(name = "gender")
    var gender: String,
    @Json(name = "income")
    var income: Int,
    @Json(name = "maritalstatus")
    var maritalstatus: String,
    @Json(name = "occupation")
    var occupation: Int,
    @Json(name = "source")
    var source: String,
    @Json(name = "iswhatsapp")
    var iswhatsapp: Boolean,
)
