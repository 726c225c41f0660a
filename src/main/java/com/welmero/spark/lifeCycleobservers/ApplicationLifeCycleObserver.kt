package com.welmero.spark.lifeCycleobservers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.welmero.spark.data.network.callConfigApi
import com.welmero.spark.data.network.callInitApi
import com.welmero.spark.data.network.createChannel
import com.welmero.spark.data.network.createChannelWithKeyStore

import app.ui.ids.AnalyticsManager
import app.config.parse.MessageCodec

import java.security.KeyStoreException

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Callbacks for when the app goes into the foreground and into the background.
 */
class ApplicationLifeCycleObserver : LifecycleObserver {

    /**
     * Called when the application goes to background.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun appInPauseState() {

        // Both channels may be unset here, so the safe calls skip whichever is null before the
        // codec is released.
        AnalyticsManager.getPrimaryChannel()?.shutdownNow()
        AnalyticsManager.getSecondaryChannel()?.shutdownNow()
        MessageCodec.disconnect()

    }

    /**
     * Called when the application comes to foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    @Throws(KeyStoreException::class)
    fun appInResumeState() {

        // Channels are created again on every return to the foreground, replacing those the stop
        // callback acted on.
        AnalyticsManager.setChannel(createChannel())
        AnalyticsManager.setKeyStoreChannel(createChannelWithKeyStore())

        // The init call runs on a coroutine so it does not block the start callback; it is not
        // tied to any lifecycle and is not cancelled on stop.
        GlobalScope.launch { callInitApi() }
        callConfigApi()
    }

}
