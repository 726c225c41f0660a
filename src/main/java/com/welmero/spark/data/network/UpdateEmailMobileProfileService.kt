/*
 * Each invocation returns a new ProfileBlockingStub built on grpcChannel(), the channel the fund
 * stubs use, not authChannel().
 */
package com.welmero.spark.data.network

import app.profile.rpc.ProfileBlockingStub
import app.profile.rpc.ProfileMethods
import app.ui.ids.AnalyticsManager

object UpdateEmailMobileProfileService : (() -> ProfileBlockingStub) {
    override fun invoke(): ProfileBlockingStub {
        return ProfileMethods.newBlockingStub(AnalyticsManager.shared.grpcChannel())
    }
}
