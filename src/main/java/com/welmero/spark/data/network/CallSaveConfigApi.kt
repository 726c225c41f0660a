/*
 * Wraps the blocking saveConfig call in async on the receiver scope; the response is read by
 * awaiting the returned Deferred.
 */
package com.welmero.spark.data.network

import app.config2.ConfigBlockingStub
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import spark.appconfig.v1.Appconfig.ConfigRequest

internal fun CoroutineScope.callSaveConfigApi(
	stub: Ref.ObjectRef<ConfigBlockingStub>,
	appConfigRequest: ConfigRequest
) = async {
	stub.element.saveConfig(appConfigRequest)
}
