/*
 * Sends a ChartRequest through saveChartsTemplate inside async and returns a Deferred; any
 * exception thrown by the blocking call surfaces on await.
 */
package com.welmero.spark.data.network

import app.config2.ConfigBlockingStub
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import spark.appconfig.v1.Appconfig.ChartRequest

internal fun CoroutineScope.callSaveChartTemplateRequestApi(
	stub: Ref.ObjectRef<ConfigBlockingStub>,
	appConfigRequest: ChartRequest
) = async {
	stub.element.saveChartsTemplate(appConfigRequest)
}
