package com.welmero.spark.start

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import com.clevertap.android.sdk.CleverTapAPI
import com.appsflyer.AppsFlyerLib
import io.branch.referral.Branch
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProbeTest {
    @Test
    fun probe() {
        val ctx = ApplicationProvider.getApplicationContext<Context>()
        println("PROBE analytics: " + runCatching { FirebaseAnalytics.getInstance(ctx) })
        println("PROBE iid before init: " + runCatching { FirebaseInstanceId.getInstance() })
        println("PROBE init: " + runCatching { FirebaseApp.initializeApp(ctx, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("k").setProjectId("p").build()) })
        println("PROBE iid: " + runCatching { FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { println("PROBE iid task " + it.isSuccessful + " " + it.exception) } })
        println("PROBE fm: " + runCatching { FirebaseMessaging.getInstance().isAutoInitEnabled = true })
        println("PROBE ct: " + runCatching { CleverTapAPI.getDefaultInstance(ctx) })
        println("PROBE af: " + runCatching { AppsFlyerLib.getInstance().logEvent(ctx, "x", HashMap()) })
        println("PROBE branch: " + runCatching { Branch.getAutoInstance(ctx) })
        Thread.sleep(2000)
        ShadowLooper.idleMainLooper()
    }
}
