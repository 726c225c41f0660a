/*
 * Wraps a scrip market trend request and a stub reference, then runs MarketTrendDetailsInner
 * inside scope.async so that callers get a Deferred to await.
 */
package com.welmero.spark.data.network

import app.stockdetails.StockDetailsStub
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import spark.stockdetails.v1.Stockdetails.GetScripMarketTrendRequest
import spark.stockdetails.v1.Stockdetails.GetScripMarketTrendResponse

internal class MarketTrendDetailsCall(
	val serviceRef: Ref.ObjectRef<StockDetailsStub>,
	val request: GetScripMarketTrendRequest
) {
	/**
	 * Each invocation launches a separate request, and awaiting one Deferred twice does not fetch
	 * again.
	 */
	operator fun invoke(scope: CoroutineScope): Deferred<GetScripMarketTrendResponse> {
		return scope.async {
			MarketTrendDetailsInner(this@MarketTrendDetailsCall)()
		}
	}
}
