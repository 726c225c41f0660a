/*
 * Sends an OTPVerifyRequest through verifyOtp on the held auth stub inside async; the caller
 * awaits the returned Deferred for the response.
 */
package com.welmero.spark.data.network

import app.auth.AuthBlockingStub
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import spark.auth.v3.AuthV3.OTPVerifyRequest

internal fun CoroutineScope.callVerifyOTPRequestApi(
	authStub: Ref.ObjectRef<AuthBlockingStub>,
	otpVerifyRequest: OTPVerifyRequest
) = async {
	authStub.element.verifyOtp(otpVerifyRequest)
}
