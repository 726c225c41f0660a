/*
 * Describes one referral entry with a banner, a tinyurl and a title, all of them required strings
 * read from JSON.
 */
package com.welmero.kycsdkspark.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "banner")
    var banner: String,
    @Json(name = "tinyurl")
    var tinyurl: String,
    @Json(name = "title")
    var title: String
)
