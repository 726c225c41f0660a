/*
 * Wraps one getPriceSummaryAndUpdates call as a suspend function, launching it in the given scope
 * and returning the pending response as Deferred<Any>.
 */
package com.welmero.spark.data.network

import app.stockdetails.StockDetailsStub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import spark.stockdetails.v1.Stockdetails.GetPriceSummaryAndUpdatesRequest

class PriceSummaryAndUpdatesApiBlock(private val stub: StockDetailsStub, private val request: GetPriceSummaryAndUpdatesRequest) : suspend (CoroutineScope) -> Deferred<Any> {

    override suspend fun invoke(coroutineScope: CoroutineScope): Deferred<Any> {
        // The stub and request are fixed at construction, so invoking this block twice sends the
        // same request twice; errors surface on await().
        return coroutineScope.async {
            stub.getPriceSummaryAndUpdates(request)
        }
    }

}
