/*
 * Runs the login-without-two-factor call through the blocking auth stub inside async and returns a
 * Deferred response.
 */
package com.welmero.spark.data.network

import app.auth.AuthBlockingStub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import spark.auth.v3.AuthV3.LoginWithout2FARequest

internal fun CoroutineScope.loginWithUserNamePassBlock(
    stub: AuthBlockingStub,
    param: LoginWithout2FARequest
) = async { stub.loginWithoutTwoFactor(param) }
