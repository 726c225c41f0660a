/*
 * Builds a new DravabexBlockingStub through DravabexGrpc on each invoke, on the channel from
 * AnalyticsManager.instance.getChannel().
 */
package com.welmero.spark.data.network

import app.dravabex.DravabexBlockingStub
import app.dravabex.DravabexGrpc
import app.ui.ids.AnalyticsManager

internal object ScriptExchangeService : () -> DravabexBlockingStub {
    override fun invoke(): DravabexBlockingStub {
        return DravabexGrpc.newBlockingStub(AnalyticsManager.instance.getChannel())
    }
}
