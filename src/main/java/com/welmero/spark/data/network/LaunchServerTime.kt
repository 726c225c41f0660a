/*
 * Wraps getServerTime on the stub held in the ref in async and returns a Deferred.
 */
package com.welmero.spark.data.network

import app.config2.ConfigBlockingStub
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import spark.appconfig.v1.Appconfig

fun CoroutineScope.launchServerTime(
    ref: Ref.ObjectRef<ConfigBlockingStub>,
    request: Appconfig.Empty
) = async {
    // ref.element is read when the coroutine runs, not at launch.
    ref.element.getServerTime(request)
}
