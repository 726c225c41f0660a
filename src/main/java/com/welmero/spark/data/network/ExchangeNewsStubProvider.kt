/*
 * Returns a new stock-details stub over AnalyticsManager.instance.channel() on every invocation,
 * with nothing cached between calls.
 */
package com.welmero.spark.data.network

import app.stockdetails.StockDetailsMethods
import app.stockdetails.StockDetailsStub
import app.ui.ids.AnalyticsManager

internal object ExchangeNewsStubProvider : () -> StockDetailsStub {
    override fun invoke(): StockDetailsStub = StockDetailsMethods.newStub(
        AnalyticsManager.instance.channel()
    )
}
