/*
 * Builds a new DravabexBlockingStub from the AnalyticsManager channel on each invoke, so no stub
 * is kept between calls.
 */
package com.welmero.spark.data.network

import app.dravabex.DravabexBlockingStub
import app.dravabex.DravabexGrpc
import app.ui.ids.AnalyticsManager

class SecurityStubLambda : () -> DravabexBlockingStub {

    companion object {
        /**
         * Stateless, so this one shared instance works for all callers.
         */
        val instance = SecurityStubLambda()
    }

    override fun invoke(): DravabexBlockingStub {
        return DravabexGrpc.newBlockingStub(AnalyticsManager.instance.channel())
    }

}
