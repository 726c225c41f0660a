/*
 * Wraps one getGreeks call as a suspend function that starts it in a scope the caller gives and
 * returns the pending result as Deferred<Any>.
 */
package com.welmero.spark.data.network

import app.dravabex.DravabexBlockingStub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import spark.scripmaster.v1.Scripmaster.GetGreeksRequest

class GreeksApiBlock(private val stub: DravabexBlockingStub, private val request: GetGreeksRequest) : suspend (CoroutineScope) -> Deferred<Any> {

    override suspend fun invoke(coroutineScope: CoroutineScope): Deferred<Any> {
        // async starts right away; an exception from getGreeks comes back on await(), and callers
        // must cast the Any result.
        return coroutineScope.async {
            stub.getGreeks(request)
        }
    }

}
