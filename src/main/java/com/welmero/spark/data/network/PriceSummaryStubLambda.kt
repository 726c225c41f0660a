/*
 * Produces a new StockDetailsStub over the AnalyticsManager channel on each invoke, so callers
 * need not hold a stub of their own.
 */
package com.welmero.spark.data.network

import app.stockdetails.StockDetailsMethods
import app.stockdetails.StockDetailsStub
import app.ui.ids.AnalyticsManager

class PriceSummaryStubLambda : () -> StockDetailsStub {

    companion object {
        /**
         * No state is kept, so one shared instance serves all callers.
         */
        val instance = PriceSummaryStubLambda()
    }

    override fun invoke(): StockDetailsStub {
        return StockDetailsMethods.newStub(AnalyticsManager.instance.channel())
    }

}
