/*
 * Creates a blocking portfolio stub from PortfolioGrpc on the AnalyticsManager channel, a new one
 * on each invocation.
 */
package com.welmero.spark.data.network

import app.portfolio.stub.PortfolioBlockingStub
import app.portfolio.stub.PortfolioGrpc
import app.ui.ids.AnalyticsManager

internal val OrderStatusServiceProvider: () -> PortfolioBlockingStub = {
	PortfolioGrpc.newBlockingStub(AnalyticsManager.instance.channel())
}
