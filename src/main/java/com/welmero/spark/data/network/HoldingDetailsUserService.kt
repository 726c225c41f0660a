/*
 * Returns a new holding blocking stub on the analytics channel each time it is invoked.
 */
package com.welmero.spark.data.network

import app.ui.ids.AnalyticsManager
import app.holding.stub.HoldingBlockingStub
import app.holding.stub.HoldingGrpc

internal class HoldingDetailsUserService : () -> HoldingBlockingStub {
    override fun invoke(): HoldingBlockingStub =
        HoldingGrpc.newBlockingStub(AnalyticsManager.instance.getChannel())
}
