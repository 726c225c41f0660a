/*
 * Suspends on getFundamentalRatios, using the stub and the request held by its call.
 */
package com.welmero.spark.data.network

import spark.stockdetails.v1.Stockdetails.GetFundamentalRatiosResponse

internal class FundamentalRatiosInner(
	val call: FundamentalRatiosCall
) {
	suspend operator fun invoke(): GetFundamentalRatiosResponse {
		// Reads the ref's element when this runs, not when the call was built.
		return call.serviceRef.element.getFundamentalRatios(call.request)
	}
}
