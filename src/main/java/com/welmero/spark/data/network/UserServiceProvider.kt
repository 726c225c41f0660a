/*
 * Creates a blocking leverage stub from LeverageGrpc on the AnalyticsManager channel, a new one on
 * each invocation.
 */
package com.welmero.spark.data.network

import app.leverage.stub.LeverageBlockingStub
import app.leverage.stub.LeverageGrpc
import app.ui.ids.AnalyticsManager

internal val UserServiceProvider: () -> LeverageBlockingStub = {
	LeverageGrpc.newBlockingStub(AnalyticsManager.instance.channel())
}
