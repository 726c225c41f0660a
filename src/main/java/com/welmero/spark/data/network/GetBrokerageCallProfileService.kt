/*
 * Returns a fresh profile stub over the default channel on every invocation, with no caching
 * between calls.
 */
package com.welmero.spark.data.network

import app.profile.rpc.ProfileBlockingStub
import app.profile.rpc.ProfileMethods
import app.ui.ids.AnalyticsManager

val getBrokerageCallProfileService: () -> ProfileBlockingStub = {
    ProfileMethods.newBlockingStub(AnalyticsManager.instance.defaultChannel())
}
