package com.welmero.spark.uiModules.buysell

import com.welmero.spark.analytics.EventClient

/** Provides EventClient instance for analytics. */
class BaseBuySellFragmentEventClientProvider : () -> EventClient {
    /**
     * Returns the shared instance on every call.
     */
    override fun invoke(): EventClient = EventClient.instance
}
