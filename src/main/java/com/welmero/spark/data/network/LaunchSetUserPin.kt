/*
 * Calls requestMpin on the auth blocking stub inside async, so the blocking call holds whichever
 * thread the scope dispatches to.
 */
package com.welmero.spark.data.network

import app.auth.AuthBlockingStub
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import spark.auth.v3.AuthV3.MPINRequest

fun CoroutineScope.launchSetUserPin(
    stub: Ref.ObjectRef<AuthBlockingStub>,
    request: MPINRequest
) = async {
    stub.element.requestMpin(request)
}
