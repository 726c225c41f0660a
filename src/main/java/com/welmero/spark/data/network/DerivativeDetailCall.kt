/*
 * Issues one blocking scrip derivative-details request through whichever stub the ref currently
 * holds.
 */
package com.welmero.spark.data.network

import app.dravabex.DravabexBlockingStub
import kotlin.jvm.internal.Ref
import spark.scripmaster.v1.Scripmaster.GetScripDerivativeDetailsRequest

internal class DerivativeDetailCall(
    private val stub: Ref.ObjectRef<DravabexBlockingStub>,
    private val request: GetScripDerivativeDetailsRequest,
) {
    /**
     * Because element is read here, replacing the ref's content after construction changes which
     * stub serves the request.
     */
    operator fun invoke() = stub.element.getScripDerivativeDetails(request)
}
