/*
 * Each invocation returns a new FundStub from grpcChannel(), built exactly as
 * CancelWithdrawalRequestStub builds its stub.
 */
package com.welmero.spark.data.network

import app.fund.rpc.FundGrpc
import app.fund.rpc.FundStub
import app.ui.ids.AnalyticsManager

object CancelWithdrawalStatusRequestStub : (() -> FundStub) {
    override fun invoke(): FundStub {
        return FundGrpc.newFundStub(AnalyticsManager.shared.grpcChannel())
    }
}
