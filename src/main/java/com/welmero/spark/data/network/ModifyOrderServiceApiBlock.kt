/*
 * Wraps the modify-order call as a block that starts it asynchronously in the caller's scope and
 * returns the pending Deferred.
 */
package com.welmero.spark.data.network

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import trade.grpc.TradeBlockingStub
import spark.trade.v1.TradeOuterClass.ModifyOrderRequestAMO

internal class ModifyOrderServiceApiBlock(
    private val stub: Ref.ObjectRef<TradeBlockingStub>,
    private val request: ModifyOrderRequestAMO
) : suspend CoroutineScope.() -> Deferred<*> {
    override suspend fun invoke(scope: CoroutineScope): Deferred<*> =
        scope.async { stub.element.modifyOrder(request) }
}
