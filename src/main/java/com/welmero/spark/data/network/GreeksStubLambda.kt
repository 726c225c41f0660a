/*
 * Builds a new DravabexBlockingStub over the AnalyticsManager channel on each invoke, so callers
 * get a stub without keeping one.
 */
package com.welmero.spark.data.network

import app.dravabex.DravabexBlockingStub
import app.dravabex.DravabexGrpc
import app.ui.ids.AnalyticsManager

class GreeksStubLambda : () -> DravabexBlockingStub {

    companion object {
        /**
         * Stateless, so one shared instance is enough for every caller.
         */
        val instance = GreeksStubLambda()
    }

    override fun invoke(): DravabexBlockingStub {
        return DravabexGrpc.newBlockingStub(AnalyticsManager.instance.channel())
    }

}
