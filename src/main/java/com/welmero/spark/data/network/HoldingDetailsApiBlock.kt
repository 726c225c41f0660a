/*
 * Starts the holding-details call as an async child of the given scope and returns its Deferred at
 * once, so the caller decides when to await it.
 */
package com.welmero.spark.data.network

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import app.holding.stub.HoldingBlockingStub
import spark.holding.v1.HoldingOuterClass.GetHoldingDetailsRequest

internal class HoldingDetailsApiBlock(
    private val stub: Ref.ObjectRef<HoldingBlockingStub>,
    private val request: GetHoldingDetailsRequest
) : suspend CoroutineScope.() -> Deferred<*> {
    override suspend fun invoke(scope: CoroutineScope): Deferred<*> =
        scope.async { stub.element.getHoldingDetails(request) }
}
