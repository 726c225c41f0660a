/*
 * Saves click and impression payloads through AnalyticsRepository and triggers the repository's
 * sync of stored event data. click, impression and syncEvents each run their work inside
 * runWhenConnected. logEvent does nothing.
 */
package com.welmero.spark.analytics

import app.common.core.analytics.AnalyticsClient
import app.trading.model.AnalyticsPayloadModel
import com.welmero.spark.data.repositories.AnalyticsRepository
import com.welmero.spark.extensions.runWhenConnected
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object EventClient : AnalyticsClient() {

    // The other names callers reach this object by.
    val instance: EventClient
        get() = this

    @JvmField
    val Companion = this

    private val repository = AnalyticsRepository

    override fun click(analyticsPayload: AnalyticsPayloadModel) {
        runWhenConnected {
            // sendEvent suspends and click does not, so the save runs in a GlobalScope coroutine
            // that is not tied to any caller's lifecycle.
            GlobalScope.launch {
                sendEvent(analyticsPayload)
            }
        }
    }

    override fun impression(analyticsPayload: AnalyticsPayloadModel) {
        runWhenConnected {
            GlobalScope.launch {
                sendEvent(analyticsPayload)
            }
        }
    }

    override fun logEvent(analyticsPayload: AnalyticsPayloadModel) {
    }

    /**
     * Public and suspending, so a caller already in a coroutine can save a payload directly,
     * without the runWhenConnected gate that click and impression use.
     */
    suspend fun sendEvent(analyticsPayload: AnalyticsPayloadModel) {
        repository.save(analyticsPayload)
    }

    fun syncEvents(){
        runWhenConnected {
            repository.syncEventData()
        }
    }

}
