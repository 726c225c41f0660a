/*
 * Builds a new StockDetailsStub on each invoke from AnalyticsManager.instance.getChannel(), the
 * same way PriceSummaryAndUpdatesService does.
 */
package com.welmero.spark.data.network

import app.stockdetails.StockDetailsMethods
import app.stockdetails.StockDetailsStub
import app.ui.ids.AnalyticsManager

internal object QualityScoreboardService : () -> StockDetailsStub {
    override fun invoke() = StockDetailsMethods.newStub(AnalyticsManager.instance.getChannel())
}
