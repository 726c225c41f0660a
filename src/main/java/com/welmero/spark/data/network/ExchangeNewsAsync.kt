/*
 * Runs the exchange-news request inside a coroutine of the given scope and exposes it as a
 * Deferred; unlike the ref-based wrappers, the stub is fixed at construction.
 */
package com.welmero.spark.data.network

import app.stockdetails.StockDetailsStub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import spark.stockdetails.v1.Stockdetails.GetExchangeNewsRequest

internal class ExchangeNewsAsync(
    private val stub: StockDetailsStub,
    private val request: GetExchangeNewsRequest
) {
    /**
     * Each call starts a new request, so invoking twice sends two.
     */
    operator fun invoke(scope: CoroutineScope) =
        scope.async {
            ExchangeNewsCall(stub, request).invoke()
        }
}
