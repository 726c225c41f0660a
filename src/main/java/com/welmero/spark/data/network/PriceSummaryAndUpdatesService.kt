/*
 * Builds a new StockDetailsStub on each invoke, using the channel from
 * AnalyticsManager.instance.getChannel().
 */
package com.welmero.spark.data.network

import app.stockdetails.StockDetailsMethods
import app.stockdetails.StockDetailsStub
import app.ui.ids.AnalyticsManager

internal object PriceSummaryAndUpdatesService : () -> StockDetailsStub {
    override fun invoke() = StockDetailsMethods.newStub(AnalyticsManager.instance.getChannel())
}
