/*
 * Describes one analytics upload as a Moshi-serialized body, pairing time, app, device, location,
 * session and user fields with a list of Event entries under JSON keys given by each @Json name.
 */
package com.welmero.kycsdkspark.data.model.request.analytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the adapter for this class at compile time. Every property is non-null with
 * no default, so decoding JSON that lacks a key or holds null fails. Times, coordinates and IDs
 * are all strings, so callers must format them first.
 */
@JsonClass(generateAdapter = true)
data class AnalyticsRequest(

    @Json(name = "api_dt")
	val apiDt: String,

    @Json(name = "api_hr")
	val apiHr: String,

    @Json(name = "api_min")
	val apiMin: String,

    @Json(name = "api_timestamp")
	val apiTimestamp: String,

    @Json(name = "api_timestamp_unix")
	val apiTimestampUnix: String,

    @Json(name = "app_id")
	val appId: String,

    @Json(name = "app_version_id")
	val appVersionId: String,

    @Json(name = "build_release")
	val buildRelease: String,

    @Json(name = "client_id")
	val clientId: String,

    @Json(name = "client_ip")
	val clientIp: String,

    @Json(name = "client_latitude")
	val clientLatitude: String,

    @Json(name = "client_longitude")
	val clientLongitude: String,

    @Json(name = "device_manufacturer")
	val deviceManufacturer: String,

    @Json(name = "device_model")
	val deviceModel: String,

    @Json(name = "device_token")
	val deviceToken: String,

    @Json(name = "eventList")
	val eventList: List<Event>,

    @Json(name = "os_version")
	val osVersion: String,

    @Json(name = "pipe_topic")
	val pipeTopic: String,

    @Json(name = "platform")
	val platform: String,

    @Json(name = "release_code")
	val releaseCode: String,

    @Json(name = "session_id")
	val sessionId: String,

    @Json(name = "user_id")
	val userId: String
)
