/*
 * Each invocation builds a config blocking stub on AnalyticsManager's main channel, the type that
 * callSaveConfigApi and callSaveChartTemplateRequestApi read from their Ref holder.
 */
package com.welmero.spark.data.network

import app.config2.ConfigBlockingStub
import app.config2.ConfigMethods
import app.ui.ids.AnalyticsManager

object ChartTemplateUserService : () -> ConfigBlockingStub {
	override fun invoke(): ConfigBlockingStub =
		ConfigMethods.newBlockingStub(AnalyticsManager.instance.mainChannel())
}
