/*
 * Starts the client leverage and RMS fetch as a Deferred in the given scope. LeverageAndRmsInner
 * makes the call through the ref's stub.
 */
package com.welmero.spark.data.network

import app.leverage.stub.LeverageBlockingStub
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import spark.leverage.v1.LeverageOuterClass.GetClientLeverageAndRMSRequest
import spark.leverage.v1.LeverageOuterClass.GetClientLeverageAndRMSResponse

internal class LeverageAndRmsCall(
	val serviceRef: Ref.ObjectRef<LeverageBlockingStub>,
	val request: GetClientLeverageAndRMSRequest
) {
	operator fun invoke(scope: CoroutineScope): Deferred<GetClientLeverageAndRMSResponse> {
		// With the default start, the request begins without waiting for await. A failure also
		// cancels a non-supervisor parent scope.
		return scope.async {
			LeverageAndRmsInner(this@LeverageAndRmsCall)()
		}
	}
}
