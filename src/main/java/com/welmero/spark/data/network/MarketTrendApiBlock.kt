/*
 * Wraps one getScripTrend call with a fixed stub and request, starting it in the caller's scope
 * and handing back its Deferred result.
 */
package com.welmero.spark.data.network

import app.stockdetails.StockDetailsStub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import spark.stockdetails.v1.Stockdetails.GetScripTrendRequest

class MarketTrendApiBlock(private val stub: StockDetailsStub, private val request: GetScripTrendRequest) : suspend (CoroutineScope) -> Deferred<Any> {

    override suspend fun invoke(coroutineScope: CoroutineScope): Deferred<Any> {
        // The call runs inside the coroutine on the scope's dispatcher; a thrown exception is
        // rethrown by await(), and the result needs casting from Any.
        return coroutineScope.async {
            stub.getScripTrend(request)
        }
    }

}
