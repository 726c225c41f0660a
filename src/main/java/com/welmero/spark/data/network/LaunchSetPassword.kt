/*
 * Runs setPassword in scope through async and returns the Deferred, whose await yields the reply
 * or rethrows the call's failure.
 */
package com.welmero.spark.data.network

import app.auth.AuthBlockingStub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.jvm.internal.Ref
import spark.auth.v3.AuthV3.PasswordRequest

internal fun launchSetPassword(
    scope: CoroutineScope,
    stubRef: Ref.ObjectRef<AuthBlockingStub>,
    request: PasswordRequest,
) =
    scope.async {
        stubRef.element.setPassword(request)
    }
