/*
 * Performs one blocking range-cover-order request, reading the stub out of the ref at call time
 * rather than at construction.
 */
package com.welmero.spark.data.network

import app.portfolio.stub.PortfolioBlockingStub
import kotlin.jvm.internal.Ref
import spark.portfolio.v1.PortfolioOuterClass.GetRangeCoverOrderRequest

internal class CoverOrderRangeCall(
    private val stub: Ref.ObjectRef<PortfolioBlockingStub>,
    private val request: GetRangeCoverOrderRequest,
) {
    /**
     * Being a blocking stub call, this holds the calling thread until the response or an error
     * arrives.
     */
    operator fun invoke() = stub.element.getRangeCoverOrder(request)
}
