/*
 * Starts the cover-order range request in a coroutine of the given scope and returns its Deferred,
 * leaving the actual call to CoverOrderRangeCall.
 */
package com.welmero.spark.data.network

import app.portfolio.stub.PortfolioBlockingStub
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import spark.portfolio.v1.PortfolioOuterClass.GetRangeCoverOrderRequest

internal class CoverOrderRangeAsync(
    private val stub: Ref.ObjectRef<PortfolioBlockingStub>,
    private val request: GetRangeCoverOrderRequest,
) {
    /**
     * The stub is read from the ref only when the coroutine body runs, so whatever the ref holds
     * then is used; await rethrows any failure of the call.
     */
    operator fun invoke(scope: CoroutineScope) =
        scope.async {
            CoverOrderRangeCall(stub, request).invoke()
        }
}
