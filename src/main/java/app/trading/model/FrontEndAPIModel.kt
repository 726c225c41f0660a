/*
 * Defines a flat, mutable record in which every property is nullable text that defaults to null,
 * so an instance can be built with no arguments and filled in one field at a time.
 */
package app.trading.model

/**
 * As a data class, equality, hashCode, copy and toString cover all the properties. Latency, status
 * code, retry number and timestamps are also stored as strings, so any arithmetic or ordering on
 * them needs explicit parsing, and null marks a field that was never set.
 */
data class FrontEndAPIModel(
    var app_id:String?=null,
    var client_id: String?=null,
    var pipe_topic: String?=null,
    var api_id: String?=null,
    var api_name:String?=null,
    var api_status: String?=null,
    var api_module: String?=null,
    var api_method_name: String?=null,
    var api_url: String?=null,
    var api_type: String?=null,
    var client_platform: String?=null,
    var client_app_version: String?=null,
    var client_ip: String?=null,
    var device_meta: String?=null,
    var device_make: String?=null,
    var device_model: String?=null,
    var device_os_version: String?=null,
    var api_parameters: String?=null,
    var api_line: String?=null,
    var api_status_code: String?=null,
    var api_error_message: String?=null,
    var api_request_time: String?=null,
    var api_response_time: String?=null,
    var api_retry_number: String?=null,
    var api_latency: String?=null,
    var api_request_id: String?=null,
    var api_request_data: String?=null,
    var api_response_data: String?=null,
    var api_metadata: String?=null,
    var api_metadata1: String?=null,
    var api_metadata2: String?=null,
    var api_metadata3: String?=null,
    var api_metadata4: String?=null,
    var api_metadata5: String?=null,
    var api_dt: String?=null,
    var api_hr: String?=null,
    var api_min: String?=null,
    var api_timestamp: String?=null,
    var api_timestamp_unix: String?=null,
    var pipeline_uuid: String?=null,
)
