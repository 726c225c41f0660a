/*
 * Runs getOrderStatus on the stub currently held in its call's ref.
 */
package com.welmero.spark.data.network

import spark.portfolio.v1.PortfolioOuterClass.GetOrderStatusResponse

internal class OrderStatusInner(
	val call: OrderStatusCall
) {
	suspend operator fun invoke(): GetOrderStatusResponse {
		return call.serviceRef.element.getOrderStatus(call.request)
	}
}
