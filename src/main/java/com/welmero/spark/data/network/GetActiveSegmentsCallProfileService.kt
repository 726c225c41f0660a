/*
 * Factory for profile stubs: each invocation creates a new one over the default channel, none
 * reused.
 */
package com.welmero.spark.data.network

import app.profile.rpc.ProfileBlockingStub
import app.profile.rpc.ProfileMethods
import app.ui.ids.AnalyticsManager

val getActiveSegmentsCallProfileService: () -> ProfileBlockingStub = {
    ProfileMethods.newBlockingStub(AnalyticsManager.instance.defaultChannel())
}
