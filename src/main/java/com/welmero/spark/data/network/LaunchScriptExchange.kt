/*
 * Wraps getScripExchange in async and returns a Deferred that runs in the caller's scope.
 */
package com.welmero.spark.data.network

import app.dravabex.DravabexBlockingStub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import spark.scripmaster.v1.Scripmaster

fun CoroutineScope.launchScriptExchange(
    stub: DravabexBlockingStub,
    request: Scripmaster.GetScripExchangeRequest
) = async {
    // The stub is used as passed in, with no Ref to read later.
    stub.getScripExchange(request)
}
