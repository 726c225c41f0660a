/*
 * Supplies a holding stub, calling HoldingGrpc.newBlockingStub on channelHolder's current channel
 * at every invocation and caching nothing.
 */
package com.welmero.spark.data.network

import app.holding.stub.HoldingBlockingStub
import app.holding.stub.HoldingGrpc
import app.ui.ids.AnalyticsManager

object HoldingStubProvider : () -> HoldingBlockingStub {
    override fun invoke(): HoldingBlockingStub {
        return HoldingGrpc.newBlockingStub(AnalyticsManager.channelHolder.channel())
    }
}
