/*
 * Runs the order-history request on a portfolio blocking stub inside the given scope, returning
 * the Deferred for the caller to await.
 */
package com.welmero.spark.data.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlin.jvm.internal.Ref
import app.portfolio.stub.PortfolioBlockingStub
import spark.portfolio.v1.PortfolioOuterClass.GetOrderBookRequest

class OrderHistoryApiLauncher(
  private val stubRef: Ref.ObjectRef<PortfolioBlockingStub>,
  private val request: GetOrderBookRequest
) {
  fun start(scope: CoroutineScope): Deferred<*> {
    return scope.async {
      // The stub is read from the shared reference when the coroutine runs, not when this launcher
      // is built.
      stubRef.element.getOrderHistory(request)
    }
  }
}
