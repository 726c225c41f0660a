/*
 * Supplies profile stubs on demand, creating a new one over the AnalyticsManager channel every
 * time it is invoked.
 */
package com.welmero.spark.data.network

import app.profile.rpc.ProfileBlockingStub
import app.profile.rpc.ProfileMethods
import app.ui.ids.AnalyticsManager

class ProfileServiceLambda : () -> ProfileBlockingStub {

    companion object {
        /**
         * Has no fields, so this single shared instance can serve every caller.
         */
        val instance = ProfileServiceLambda()
    }

    override fun invoke(): ProfileBlockingStub {
        return ProfileMethods.newBlockingStub(AnalyticsManager.instance.channel())
    }

}
