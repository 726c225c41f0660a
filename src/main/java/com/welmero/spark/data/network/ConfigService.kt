/*
 * Supplies a new ConfigBlockingStub on each call, built on the channel from
 * AnalyticsManager.instance.getChannel().
 */
package com.welmero.spark.data.network

import app.config2.ConfigBlockingStub
import app.config2.ConfigMethods
import app.ui.ids.AnalyticsManager

internal object ConfigService : () -> ConfigBlockingStub {
    override fun invoke(): ConfigBlockingStub {
        return ConfigMethods.newBlockingStub(AnalyticsManager.instance.getChannel())
    }
}
