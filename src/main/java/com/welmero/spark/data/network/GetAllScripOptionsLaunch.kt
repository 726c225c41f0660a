/*
 * Issues the scrip-options request on the given stub within async, so the caller awaits a Deferred
 * reply.
 */
package com.welmero.spark.data.network

import app.dravabex.DravabexBlockingStub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import spark.scripmaster.v1.Scripmaster

fun CoroutineScope.getAllScripOptionsLaunch(
    stub: DravabexBlockingStub,
    request: Scripmaster.GetAllScripOptionsRequest
) = async {
    // A failure here surfaces when the Deferred is awaited.
    stub.getAllScripOptions(request)
}
