/*
 * A no-argument function yielding a stock-details stub, rebuilt from channelHolder's channel on
 * every invocation.
 */
package com.welmero.spark.data.network

import app.stockdetails.StockDetailsMethods
import app.stockdetails.StockDetailsStub
import app.ui.ids.AnalyticsManager

object TechnicalAnalysisStubProvider : () -> StockDetailsStub {
    override fun invoke(): StockDetailsStub {
        return StockDetailsMethods.newStub(AnalyticsManager.channelHolder.channel())
    }
}
