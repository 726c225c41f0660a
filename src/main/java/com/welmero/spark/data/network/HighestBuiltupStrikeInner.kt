/*
 * Performs the suspending getHighestBuiltupStrike request for a HighestBuiltupStrikeCall.
 */
package com.welmero.spark.data.network

import spark.stockdetails.v1.Stockdetails.GetHighestBuiltupStrikeResponse

internal class HighestBuiltupStrikeInner(
	val call: HighestBuiltupStrikeCall
) {
	suspend operator fun invoke(): GetHighestBuiltupStrikeResponse {
		// Uses whatever stub the ref holds at the moment this runs.
		return call.serviceRef.element.getHighestBuiltupStrike(call.request)
	}
}
