/*
 * A single shared function object that returns the EventClient object; the private constructor
 * leaves the companion's instance as the only one.
 */
package com.welmero.spark.uiModules.optionChain

import com.welmero.spark.analytics.EventClient

class OptionChainEventClientProvider private constructor() : () -> EventClient {
    override fun invoke(): EventClient {
        return EventClient
    }
    companion object {
        val instance = OptionChainEventClientProvider()
    }
}
