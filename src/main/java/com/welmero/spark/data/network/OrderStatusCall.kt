/*
 * Holds a portfolio stub reference and an order-status request. On invoke, it launches
 * OrderStatusInner in the supplied scope and returns its Deferred response.
 */
package com.welmero.spark.data.network

import app.portfolio.stub.PortfolioBlockingStub
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import spark.portfolio.v1.PortfolioOuterClass.GetOrderStatusRequest
import spark.portfolio.v1.PortfolioOuterClass.GetOrderStatusResponse

internal class OrderStatusCall(
	val serviceRef: Ref.ObjectRef<PortfolioBlockingStub>,
	val request: GetOrderStatusRequest
) {
	/**
	 * Cancelling this scope also cancels the coroutine of the pending request.
	 */
	operator fun invoke(coroutineScope: CoroutineScope): Deferred<GetOrderStatusResponse> {
		return coroutineScope.async {
			OrderStatusInner(this@OrderStatusCall)()
		}
	}
}
