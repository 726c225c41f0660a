/*
 * Launches the KYC status call asynchronously in the given scope and returns the untyped Deferred
 * without waiting.
 */
package com.welmero.spark.data.network

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import app.auth.AuthBlockingStub
import spark.auth.v3.AuthV3.KYCStatusRequest

internal class KycStatusApiBlock(
    private val stub: Ref.ObjectRef<AuthBlockingStub>,
    private val request: KYCStatusRequest
) : suspend CoroutineScope.() -> Deferred<*> {
    override suspend fun invoke(scope: CoroutineScope): Deferred<*> =
        scope.async { stub.element.getKycStatus(request) }
}
