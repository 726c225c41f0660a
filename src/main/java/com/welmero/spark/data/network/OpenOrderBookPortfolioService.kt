/*
 * Builds a new blocking portfolio stub on each call, over the portfolio channel from
 * AnalyticsManager, so it can serve as a stub factory.
 */
package com.welmero.spark.data.network

import app.ui.ids.AnalyticsManager
import app.portfolio.stub.PortfolioBlockingStub
import app.portfolio.stub.PortfolioGrpc

object OpenOrderBookPortfolioService : () -> PortfolioBlockingStub {
  override fun invoke(): PortfolioBlockingStub {
    return PortfolioGrpc.newBlockingStub(AnalyticsManager.instance.portfolioChannel())
  }
}
