/*
 * Acts as a factory for a stock-details stub on the channel from AnalyticsManager.instance.
 */
package com.welmero.spark.data.network

import app.stockdetails.StockDetailsMethods
import app.stockdetails.StockDetailsStub
import app.ui.ids.AnalyticsManager

/**
 * Builds a new stub on every invocation.
 */
internal val MarketTrendServiceProvider: () -> StockDetailsStub = {
	StockDetailsMethods.newStub(AnalyticsManager.instance.channel())
}
