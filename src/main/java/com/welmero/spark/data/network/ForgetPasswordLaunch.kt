/*
 * Runs the forget-password request on the given auth stub as an async job in the caller's scope.
 */
package com.welmero.spark.data.network

import app.auth.AuthBlockingStub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import spark.auth.v3.AuthV3

fun CoroutineScope.forgetPasswordLaunch(
    stub: AuthBlockingStub,
    request: AuthV3.ForgetPasswordRequest
) = async {
    // Awaiting the returned Deferred yields this reply or rethrows its failure.
    stub.forgetPassword(request)
}
