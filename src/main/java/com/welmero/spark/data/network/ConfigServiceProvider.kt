/*
 * Acts as a no-argument factory; every call builds a config stub over AnalyticsManager's channel.
 */
package com.welmero.spark.data.network

import app.config2.ConfigBlockingStub
import app.config2.ConfigMethods
import app.ui.ids.AnalyticsManager

object ConfigServiceProvider: () -> ConfigBlockingStub {
    override fun invoke(): ConfigBlockingStub
        = ConfigMethods.newBlockingStub(AnalyticsManager.instance.channel())
}
