/*
 * Runs checkUserType in scope through async and returns the Deferred, whose await yields the reply
 * or rethrows any failure from the call.
 */
package com.welmero.spark.data.network

import app.authrest.AuthRestStub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.jvm.internal.Ref
import spark.authrest.v1.Authrest.CheckUserTypeRequest

internal fun launchCheckUserType(
    scope: CoroutineScope,
    stubRef: Ref.ObjectRef<AuthRestStub>,
    request: CheckUserTypeRequest,
) =
    scope.async {
        stubRef.element.checkUserType(request)
    }
