/*
 * Sends the active-picks request through the supplied research stub inside async, handing back a
 * Deferred.
 */
package com.welmero.spark.data.network

import app.research.ResearchBlockingStub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import spark.research.v1.Research

fun CoroutineScope.getActivePicksLaunch(
    stub: ResearchBlockingStub,
    request: Research.GetActivePicksRequest
) = async {
    // Awaiting rethrows any exception from this call.
    stub.getActivePicks(request)
}
