/*
 * Calls getClientLeverageAndRMS on the ref's stub with the call's request.
 */
package com.welmero.spark.data.network

import spark.leverage.v1.LeverageOuterClass.GetClientLeverageAndRMSResponse

internal class LeverageAndRmsInner(
	val call: LeverageAndRmsCall
) {
	suspend operator fun invoke(): GetClientLeverageAndRMSResponse {
		// The stub is read from the ref when this runs, not when the call was built.
		return call.serviceRef.element.getClientLeverageAndRMS(call.request)
	}
}
