/*
 * Each invocation builds a fund stub over the channel from AnalyticsManager.instance.
 */
package com.welmero.spark.data.network

import app.fund.rpc.FundGrpc
import app.fund.rpc.FundStub
import app.ui.ids.AnalyticsManager

object ClientBankFundServiceProvider: () -> FundStub {
    override fun invoke(): FundStub
        = FundGrpc.newFundStub(AnalyticsManager.instance.channel())
}
