/*
 * Runs the position-conversion request on a trade blocking stub inside the given scope, returning
 * the Deferred for the caller to await.
 */
package com.welmero.spark.data.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlin.jvm.internal.Ref
import trade.grpc.TradeBlockingStub
import spark.trade.v1.TradeOuterClass.PositionConversionRequest

class PositionConversionApiLauncher(
  private val stubRef: Ref.ObjectRef<TradeBlockingStub>,
  private val request: PositionConversionRequest
) {
  fun start(scope: CoroutineScope): Deferred<*> {
    return scope.async {
      // The stub is read from the shared reference when the coroutine runs, not when this launcher
      // is built.
      stubRef.element.positionConversion(request)
    }
  }
}
