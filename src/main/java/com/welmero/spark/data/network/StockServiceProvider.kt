/*
 * Creates a fresh stock-details stub on each invocation over the AnalyticsManager channel.
 */
package com.welmero.spark.data.network

import app.stockdetails.StockDetailsMethods
import app.stockdetails.StockDetailsStub
import app.ui.ids.AnalyticsManager

internal val StockServiceProvider: () -> StockDetailsStub = {
	StockDetailsMethods.newStub(AnalyticsManager.instance.channel())
}
