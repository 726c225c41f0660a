/*
 * Wraps one getSecurityDetails call with a fixed stub and request, starting it in the scope the
 * caller passes and returning the Deferred result.
 */
package com.welmero.spark.data.network

import app.dravabex.DravabexBlockingStub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import spark.scripmaster.v1.Scripmaster.SecurityDetailsRequest

class SecurityDetailsApiBlock(private val stub: DravabexBlockingStub, private val request: SecurityDetailsRequest) : suspend (CoroutineScope) -> Deferred<Any> {

    override suspend fun invoke(coroutineScope: CoroutineScope): Deferred<Any> {
        // The call runs synchronously inside the coroutine; any exception it throws is rethrown by
        // await(), and callers must cast the Any result.
        return coroutineScope.async {
            stub.getSecurityDetails(request)
        }
    }

}
