/*
 * Carries one analytics upload: app, device, session and topic identifiers, release and build
 * labels, device and user details, client location strings and a list of AnalyticsEvent entries.
 * Every property is a nullable var defaulting to null, so an instance can start empty and be
 * filled field by field.
 */
package app.trading.model

data class AnalyticsPayloadModel(
    var app_id: String? = null,

    var device_token: String? = null,

    var pipe_topic: String? = null,

    var session_id: String? = null,

    // release info
    var release_code: String? = null,
    var build_release: String? = null,

    // build info
    var app_version_id: String? = null,

    // Device Info
    var platform: String? = null,
    var os_version: String? = null,
    var device_manufacturer: String? = null,
    var device_model: String? = null,

    // User Info
    var user_id: String? = null,
    var client_id: String? = null,

    // Location Info
    var client_latitude: String? = null,
    var client_longitude: String? = null,
    var client_ip: String? = null,
    var client_location: String? = null,

    // Dynamic Events
    var eventList: List<AnalyticsEvent>? = null
)
