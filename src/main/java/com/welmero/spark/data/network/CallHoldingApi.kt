/*
 * Runs stub.getHolding in a coroutine started by async; several such calls can be launched first
 * and awaited together.
 */
package com.welmero.spark.data.network

import app.holding.stub.HoldingBlockingStub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import spark.holding.v1.HoldingOuterClass

internal fun CoroutineScope.callHoldingApi(
    stub: HoldingBlockingStub,
    request: HoldingOuterClass.GetHoldingRequest
) = async {
    stub.getHolding(request)
}
