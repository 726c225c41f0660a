package com.welmero.spark.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.welmero.spark.AppContext
import com.welmero.spark.extensions.isConnectedToInternet

/**
 * Registered by MainActivity for Wi-Fi and network changes. Each broadcast tells the resumed
 * activity, when it listens, and the listeners held by AppContext whether a connection is up.
 */
class ConnectivityReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        val isConnected = context.isConnectedToInternet()
        val appContext = AppContext.getInstance()
        (appContext.currentActivity as? ConnectivityListener)?.onConnectivityChanged(isConnected)
        for (listener in appContext.connectivityListeners.toList()) {
            listener.onConnectivityChanged(isConnected)
        }
    }

    interface ConnectivityListener {
        fun onConnectivityChanged(isConnected: Boolean)
    }
}
