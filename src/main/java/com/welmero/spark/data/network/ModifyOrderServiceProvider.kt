/*
 * Creates a trade blocking stub on the auth channel, not the analytics one, per invocation; the
 * declared result is nullable.
 */
package com.welmero.spark.data.network

import app.ui.ids.AnalyticsManager
import trade.grpc.TradeBlockingStub
import trade.grpc.TradeMethods

internal class ModifyOrderServiceProvider : () -> TradeBlockingStub? {
    override fun invoke(): TradeBlockingStub? =
        TradeMethods.newBlockingStub(AnalyticsManager.instance.getAuthChannel())
}
