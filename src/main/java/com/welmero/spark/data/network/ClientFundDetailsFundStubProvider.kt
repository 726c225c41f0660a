/*
 * Builds a fresh fund service stub over AnalyticsManager.instance.channel() every time it is
 * invoked.
 */
package com.welmero.spark.data.network

import app.fund.rpc.FundGrpc
import app.fund.rpc.FundStub
import app.ui.ids.AnalyticsManager

internal object ClientFundDetailsFundStubProvider : () -> FundStub {
    override fun invoke(): FundStub = FundGrpc.newFundStub(
        AnalyticsManager.instance.channel()
    )
}
