/*
 * Supplies a FundStub as a no-argument function; each invoke calls FundGrpc.newFundStub on
 * fundChannel(), storing nothing in the object.
 */
package com.welmero.spark.data.network

import app.fund.rpc.FundGrpc
import app.fund.rpc.FundStub
import app.ui.ids.AnalyticsManager

internal object WithdrawFundTransReqStubProvider : () -> FundStub {
    override fun invoke(): FundStub {
        return FundGrpc.newFundStub(AnalyticsManager.instance.fundChannel())
    }
}
