package com.welmero.spark.data.network

import app.config2.ConfigBlockingStub
import app.config2.ConfigMethods
import app.ui.ids.AnalyticsManager

/**
 * Config stub factory; every invoke makes a new stub.
 */
object ConfigService : () -> ConfigBlockingStub {
	override fun invoke(): ConfigBlockingStub = ConfigMethods.newBlockingStub(AnalyticsManager.instance.mainChannel())
}
