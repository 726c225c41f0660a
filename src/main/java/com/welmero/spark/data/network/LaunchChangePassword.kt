/*
 * Runs changePassword in scope through async and returns the Deferred; awaiting it gives the reply
 * or rethrows the call's failure.
 */
package com.welmero.spark.data.network

import app.auth.AuthBlockingStub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.jvm.internal.Ref
import spark.auth.v3.AuthV3.ChangePasswordRequest

internal fun launchChangePassword(
    scope: CoroutineScope,
    stubRef: Ref.ObjectRef<AuthBlockingStub>,
    request: ChangePasswordRequest,
) =
    scope.async {
        // stubRef.element is read when this block runs, not when launchChangePassword is called.
        stubRef.element.changePassword(request)
    }
