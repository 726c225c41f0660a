/*
 * Carries one analytics event as optional text fields. Every field defaults to null, so a caller
 * names only the fields it fills. The timestamp fields are text too, so a value such as
 * currentUtcMillis gives fits as it is.
 */
package app.trading.model

/**
 * As a data class, it bases equals, hashCode, copy and toString on all twenty-five fields,
 * including the null ones.
 */
data class AnalyticsEvent(
    val screen_name: String? = null,
    val content_source: String? = null,
    val event_type: String? = null,
    val event_sub_type: String? = null,
    val event_location: String? = null,
    val event_name: String? = null,
    val event_property: String? = null,
    val event_id: String? = null,
    val event_metadata: String? = null,
    val referred_from: String? = null,
    val server_timestamp: String? = null,
    val server_timestamp_unix: String? = null,
    val server_timestamp_utc: String? = null,
    val server_timestamp_utc_unix: String? = null,
    val client_timestamp: String? = null,
    val client_timestamp_unix: String? = null,
    val client_timestamp_utc: String? = null,
    val client_timestamp_utc_unix: String? = null,
    val utm_source: String? = null,
    val utm_medium: String? = null,
    val utm_campaign: String? = null,
    val utm_content: String? = null,
    val utm_metadata: String? = null,
    val source_url: String? = null,
    val source_metadata: String? = null
)
