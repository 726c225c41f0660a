/*
 * Launches the fundamental-ratios work in a coroutine of the caller's scope and returns a Deferred
 * typed to the response. The stub ref and request are public vals and travel together inside this
 * object into FundamentalRatiosInner, whose result completes the Deferred.
 */
package com.welmero.spark.data.network

import app.stockdetails.StockDetailsStub
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import spark.stockdetails.v1.Stockdetails.GetFundamentalRatiosRequest
import spark.stockdetails.v1.Stockdetails.GetFundamentalRatiosResponse

internal class FundamentalRatiosCall(
	val serviceRef: Ref.ObjectRef<StockDetailsStub>,
	val request: GetFundamentalRatiosRequest
) {
	operator fun invoke(scope: CoroutineScope): Deferred<GetFundamentalRatiosResponse> {
		return scope.async {
			// this@FundamentalRatiosCall passes the outer call object, not the coroutine scope
			// that plain this denotes inside async.
			FundamentalRatiosInner(this@FundamentalRatiosCall)()
		}
	}
}
