/*
 * Runs loginWithMpin inside async and reads the stub from a Ref.ObjectRef only when the coroutine
 * runs, so element must then hold an AuthBlockingStub or the cast throws.
 */
package com.welmero.spark.data.network

import app.auth.AuthBlockingStub
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import spark.auth.v3.AuthV3.MPINLoginRequest

internal fun CoroutineScope.reqLoginWithMpinBlock(
    stub: Ref.ObjectRef<Any>,
    param: MPINLoginRequest
) = async {
    // The reference holds the auth blocking stub
    (stub.element as AuthBlockingStub).loginWithMpin(param)
}
