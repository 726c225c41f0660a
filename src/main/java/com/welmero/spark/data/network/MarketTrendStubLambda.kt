/*
 * Builds a new StockDetailsStub from the AnalyticsManager channel every time it is invoked,
 * keeping no stub between calls.
 */
package com.welmero.spark.data.network

import app.stockdetails.StockDetailsMethods
import app.stockdetails.StockDetailsStub
import app.ui.ids.AnalyticsManager

class MarketTrendStubLambda : () -> StockDetailsStub {

    companion object {
        /**
         * The class holds no fields, so this single instance can be shared freely.
         */
        val instance = MarketTrendStubLambda()
    }

    override fun invoke(): StockDetailsStub {
        return StockDetailsMethods.newStub(AnalyticsManager.instance.channel())
    }

}
