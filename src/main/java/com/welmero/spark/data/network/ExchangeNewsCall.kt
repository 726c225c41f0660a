/*
 * Sends one exchange-news request on the stub given at construction and returns its result
 * directly.
 */
package com.welmero.spark.data.network

import app.stockdetails.StockDetailsStub
import spark.stockdetails.v1.Stockdetails.GetExchangeNewsRequest

internal class ExchangeNewsCall(
    private val stub: StockDetailsStub,
    private val request: GetExchangeNewsRequest
) {
    operator fun invoke() = stub.getExchangeNews(request)
}
