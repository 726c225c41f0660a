/*
 * Holds one analytics event as a flat set of string fields that Moshi converts to and from a JSON
 * object with snake_case keys. The fields cover client and server timestamps, event identity,
 * screen and source context, and UTM campaign tags.
 */
package com.welmero.kycsdkspark.data.model.request.analytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Event(
    @Json(name = "client_timestamp")
    val clientTimestamp: String? = "",
    @Json(name = "client_timestamp_unix")
    val clientTimestampUnix: String? = "",
    @Json(name = "client_timestamp_utc")
    val clientTimestampUtc: String? = "",
    @Json(name = "client_timestamp_utc_unix")
    val clientTimestampUtcUnix: String? = "",
    @Json(name = "content_source")
    val contentSource: String? = "",
    @Json(name = "event_id")
    val eventId: String? = "",
    @Json(name = "event_location")
    val eventLocation: String? = "",
    @Json(name = "event_metadata")
    val eventMetadata: String,
    @Json(name = "event_name")
    val eventName: String? = "",
    @Json(name = "event_property")
    val eventProperty: String? = "",
    @Json(name = "event_sub_type")
    val eventSubType: String? = "",
    @Json(name = "event_type")
    val eventType: String? = "",
    @Json(name = "referred_from")
    val referredFrom: String? = "",
    @Json(name = "screen_name")
    val screenName: String? = "",
    @Json(name = "server_timestamp")
    val serverTimestamp: String? = "",
    @Json(name = "server_timestamp_unix")
    val serverTimestampUnix: String? = "",
    @Json(name = "server_timestamp_utc")
    val serverTimestampUtc: String? = "",
    @Json(name = "server_timestamp_utc_unix")
    val serverTimestampUtcUnix: String? = "",
    @Json(name = "source_metadata")
    val sourceMetadata: String? = "",
    @Json(name = "source_url")
    val sourceUrl: String? = "",
    @Json(name = "utm_campaign")
    val utmCampaign: String? = "",
    @Json(name = "utm_content")
    val utmContent: String? = "",
    @Json(name = "utm_medium")
    val utmMedium: String? = "",
    @Json(name = "utm_metadata")
    val utmMetadata: String? = "",
    @Json(name = "utm_source")
    val utmSource: String? = ""
)
