/*
 * Sends a LoginRequest through the auth stub's login method and returns its reply as Any?.
 */
package com.welmero.spark.data.network

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.auth.AuthBlockingStub
import spark.auth.v3.AuthV3.LoginRequest

internal class LogoutApiBlock(
    private val stub: Ref.ObjectRef<AuthBlockingStub>,
    private val request: LoginRequest
) : suspend CoroutineScope.() -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Awaited immediately, so invoke suspends until the call finishes and rethrows any
        // failure.
        return scope.async {
            stub.element.login(request)
        }.await()
    }
}
