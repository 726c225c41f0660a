package com.welmero.spark

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.ui.ids.AnalyticsManager
import com.welmero.spark.broadcast.ConnectivityReceiver
import com.welmero.spark.lifeCycleobservers.ApplicationLifeCycleObserver
import com.google.firebase.analytics.FirebaseAnalytics
import io.branch.referral.Branch

/**
 * The application named in the manifest. Callers reach it statically through the companion; the
 * connectivity listeners and the resumed activity it holds are read by ConnectivityReceiver.
 */
class AppContext : Application() {

    /** Fragments listening for connectivity changes; set replaces them, add appends one. */
    val connectivityListeners = LinkedHashSet<ConnectivityReceiver.ConnectivityListener>()

    /** The activity last resumed; it hears connectivity changes too when it is a listener. */
    var currentActivity: Activity? = null
        private set

    override fun onCreate() {
        super.onCreate()
        instance = this
        // MainActivity opens a Branch session on every start; the SDK is set up here, once.
        Branch.getAutoInstance(this)
        AnalyticsManager.setFirebaseAnalytics(FirebaseAnalytics.getInstance(this))
        // Channels are made on every start of the process's lifecycle and released on its stop.
        ProcessLifecycleOwner.get().lifecycle.addObserver(ApplicationLifeCycleObserver())
    }

    fun setConnectivityListener(listener: ConnectivityReceiver.ConnectivityListener) {
        connectivityListeners.clear()
        connectivityListeners.add(listener)
    }

    fun setCurrentActivity(activity: Activity) {
        currentActivity = activity
    }

    fun addConnectivityListener(listener: ConnectivityReceiver.ConnectivityListener) {
        connectivityListeners.add(listener)
        (listener as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) connectivityListeners.remove(listener)
        })
    }

    companion object {
        /** Java callers read this as AppContext.companion. */
        @JvmField
        val companion = this

        lateinit var instance: AppContext
            @JvmName("instanceField") get

        @JvmStatic
        fun getInstance(): AppContext = instance

        fun instance(): AppContext = instance

        val context: Context
            @JvmName("contextField") get() = instance

        fun getContext(): Context = instance

        fun appContext(): Context = instance

        fun applicationContext(): Context = instance

        fun getAppContext(): AppContext = instance

        fun getApp(): AppContext = instance
    }
}
