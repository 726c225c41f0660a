/*
 * Exposes a lambda that creates a new blocking profile stub on the default channel each call.
 */
package com.welmero.spark.data.network

import app.profile.rpc.ProfileMethods
import app.ui.ids.AnalyticsManager

private val instance = { ProfileMethods.newBlockingStub(AnalyticsManager.defaultChannel()) }

val marketStatusReq
    get() = instance
