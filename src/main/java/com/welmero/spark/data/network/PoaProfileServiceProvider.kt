/*
 * Acts as a factory for profile stubs; each invocation builds one over the channel from
 * AnalyticsManager.instance.
 */
package com.welmero.spark.data.network

import app.profile.rpc.ProfileBlockingStub
import app.profile.rpc.ProfileMethods
import app.ui.ids.AnalyticsManager

object PoaProfileServiceProvider: () -> ProfileBlockingStub {
    override fun invoke(): ProfileBlockingStub
        = ProfileMethods.newBlockingStub(AnalyticsManager.instance.channel())
}
