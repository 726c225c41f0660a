/*
 * Runs the exchange order-history request inside the given scope, returning the Deferred for the
 * caller to await.
 */
package com.welmero.spark.data.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import app.portfolio.stub.PortfolioBlockingStub
import spark.portfolio.v1.PortfolioOuterClass.GetOrderBookRequest

class OrderHistoryExchangeApiLauncher(
  private val stub: PortfolioBlockingStub,
  private val request: GetOrderBookRequest
) {
  fun start(scope: CoroutineScope): Deferred<*> {
    return scope.async {
      // The stub is held directly rather than through a reference, so it is fixed when this
      // launcher is built.
      stub.getOrderHistoryExchange(request)
    }
  }
}
