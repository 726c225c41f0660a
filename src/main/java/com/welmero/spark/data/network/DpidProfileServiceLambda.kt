/*
 * Supplies profile stubs on demand: each invoke builds a new stub over the channel from
 * AnalyticsManager.instance.
 */
package com.welmero.spark.data.network

import app.profile.rpc.ProfileBlockingStub
import app.profile.rpc.ProfileMethods
import app.ui.ids.AnalyticsManager

class DpidProfileServiceLambda : () -> ProfileBlockingStub {

    companion object {
        /**
         * Holds no state, so this one shared instance can serve every caller.
         */
        val instance = DpidProfileServiceLambda()
    }

    override fun invoke(): ProfileBlockingStub {
        return ProfileMethods.newBlockingStub(AnalyticsManager.instance.channel())
    }

}
