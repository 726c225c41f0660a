package app.trading.model

/**
 * Every property is a mutable String with a default, so an instance can be built with no arguments
 * and filled in field by field; numeric values such as coordinates and Unix timestamps are kept as
 * text.
 */
data class AnalyticsObj(
    var api_dt: String="",
    var api_hr: String="",
    var api_min: String="",
    var api_timestamp: String="",
    var api_timestamp_unix: String="",
    var app_id: String="",
    var app_version_id: String="",
    var build_release: String="",
    var client_id: String="",
    var client_ip: String="",
    var client_latitude: String="",
    var client_longitude: String="",
    var device_manufacturer: String="",
    var device_model: String="",
    var device_token: String="",
    var os_version: String="",
    var pipe_topic: String="",
    var platform: String="",
    var release_code: String="",
    var session_id: String="",
    var user_id: String="",
)
