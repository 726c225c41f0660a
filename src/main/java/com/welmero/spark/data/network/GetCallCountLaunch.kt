/*
 * Runs the call-count request as an async job, returning a Deferred of the reply.
 */
package com.welmero.spark.data.network

import app.research.ResearchBlockingStub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import spark.research.v1.Research

fun CoroutineScope.getCallCountLaunch(
    stub: ResearchBlockingStub,
    request: Research.Empty
) = async {
    // The request carries no fields; it is an Empty message.
    stub.getCallCount(request)
}
