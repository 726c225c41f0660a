/*
 * Each invocation returns a new fund service stub bound to the channel that
 * AnalyticsManager.instance supplies at that moment.
 */
package com.welmero.spark.data.network

import app.fund.rpc.FundGrpc
import app.fund.rpc.FundStub
import app.ui.ids.AnalyticsManager

internal object ClientWithdrawDetailsFundStubProvider : () -> FundStub {
    override fun invoke(): FundStub = FundGrpc.newFundStub(
        AnalyticsManager.instance.channel()
    )
}
