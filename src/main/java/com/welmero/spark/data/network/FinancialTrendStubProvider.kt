/*
 * Each invocation yields a new stock-details stub bound to the channel from
 * AnalyticsManager.instance.
 */
package com.welmero.spark.data.network

import app.stockdetails.StockDetailsMethods
import app.stockdetails.StockDetailsStub
import app.ui.ids.AnalyticsManager

internal object FinancialTrendStubProvider : () -> StockDetailsStub {
    override fun invoke(): StockDetailsStub = StockDetailsMethods.newStub(
        AnalyticsManager.instance.channel()
    )
}
