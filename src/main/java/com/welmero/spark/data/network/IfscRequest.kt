/*
 * Invoking this object returns a FundStub on AnalyticsManager's main channel, the type
 * callSearchBankDetailsAPI expects.
 */
package com.welmero.spark.data.network

import app.fund.rpc.FundGrpc
import app.fund.rpc.FundStub
import app.ui.ids.AnalyticsManager

object IfscRequest : () -> FundStub {
	override fun invoke(): FundStub =
		FundGrpc.newFundStub(AnalyticsManager.instance.mainChannel())
}
