/*
 * Wraps the blocking derivative-details request in scope.async, so several such requests can be
 * started together and awaited later.
 */
package com.welmero.spark.data.network

import app.dravabex.DravabexBlockingStub
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import spark.scripmaster.v1.Scripmaster.GetScripDerivativeDetailsRequest

internal class DerivativeDetailAsync(
    private val stub: Ref.ObjectRef<DravabexBlockingStub>,
    private val request: GetScripDerivativeDetailsRequest
) {
    /**
     * The blocking call occupies a thread of the scope's dispatcher while it runs; a failure is
     * rethrown by await and, in a non-supervisor scope, also cancels the scope.
     */
    operator fun invoke(scope: CoroutineScope) =
        scope.async {
            DerivativeDetailCall(stub, request).invoke()
        }
}
