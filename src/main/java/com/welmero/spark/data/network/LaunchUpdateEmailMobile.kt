/*
 * Sends the email/mobile update through a blocking profile stub inside async; awaiting the
 * Deferred gives the response or rethrows the call's error.
 */
package com.welmero.spark.data.network

import app.profile.rpc.ProfileBlockingStub
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import spark.profile.v1.ProfileOuterClass.UpdateEmailMobileRequest

fun CoroutineScope.launchUpdateEmailMobile(
    stub: Ref.ObjectRef<ProfileBlockingStub>,
   request:UpdateEmailMobileRequest
) = async {
    return@async stub.element.updateEmailMobile(request)
}
