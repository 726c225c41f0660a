/*
 * Suspends on getScripMarketTrend through the stub in its call's ref.
 */
package com.welmero.spark.data.network

import spark.stockdetails.v1.Stockdetails.GetScripMarketTrendResponse

internal class MarketTrendDetailsInner(
	val call: MarketTrendDetailsCall
) {
	suspend operator fun invoke(): GetScripMarketTrendResponse {
		// Exceptions from the stub propagate to the enclosing async.
		return call.serviceRef.element.getScripMarketTrend(call.request)
	}
}
