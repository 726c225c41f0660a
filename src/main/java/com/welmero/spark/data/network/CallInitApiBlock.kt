/*
 * Makes a one-time app launch call as a coroutine block: while the stored app id is blank, it
 * saves the device id as the app id, builds a launch request from device and app details, logs it
 * and sends it through a stub on the analytics channel. Nothing is returned; the outcome is only
 * logged.
 */
package com.welmero.spark.data.network

import app.ui.ids.AnalyticsManager
import app.format.AppLogger
import app.format.AppUtils
import app.preferences.AppPrefs2
import kotlinx.coroutines.CoroutineScope
import app.launch.AppLaunchMethods
import spark.applaunch.v1.ApplaunchOuterClass.ApplaunchRequest
import spark.applaunch.v1.ApplaunchOuterClass.Network

internal class CallInitApiBlock : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs the launch call only while no app id has been stored yet.
        if (AppPrefs2.getAppId().isBlank()) {
            // Saved before the request so that setAppId below reads it back; any later invocation
            // then finds a non-blank id and skips the call, even if this one failed.
            AppPrefs2.saveAppId(AppUtils.getDeviceId())
            val blockingStub = AppLaunchMethods.newBlockingStub(AnalyticsManager.instance.getChannel())
            val request =
                ApplaunchRequest.newBuilder().apply {
                    setVersion("1.0")
                    setOsVersion(AppUtils.fetchOsVersion())
                    setAppId(AppPrefs2.getAppId())
                    setManufacturer(AppUtils.getManufacturer())
                    setNetwork(Network.newBuilder().apply {
                        // Both flags are fixed at true rather than read from the current
                        // connection.
                        setWifi(true)
                        setMobile(true)
                    }.build())
                    setDeviceName(AppUtils.getDeviceName())
                    setAppVersion(AppUtils.getAppVersion())
                }.build()
            AppLogger.writeLog(
                tag = "RequestManager",
                message = "callInitApi:- $request",
                location = AppLogger.getCallerLocation()
            )
            // Any exception thrown by the call is caught here and only logged.
            runCatching { blockingStub.appInit(request) }.onSuccess {
                AppLogger.writeLog(
                    tag = "RequestManager",
                    message = "Response callInitApi:- ",
                    location = AppLogger.getCallerLocation()
                )
            }.onFailure {
                AppLogger.writeLog(
                    tag = "RequestManager",
                    message = "Response Error callInitApi:- ",
                    location = AppLogger.getCallerLocation()
                )
            }
        }
    }
}
