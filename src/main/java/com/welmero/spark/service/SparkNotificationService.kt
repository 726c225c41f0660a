/*
 * Receives Firebase Cloud Messaging callbacks and hands CleverTap pushes to CleverTap for display.
 * An incoming data map is copied into a Bundle and checked by CleverTap. A CleverTap payload is
 * then rendered either as a push template or as a standard CleverTap notification, and reported as
 * an impression event. New FCM tokens go to the CleverTap instance from AnalyticsManager when one
 * exists.
 */
package com.welmero.spark.service

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import app.ui.ids.AnalyticsManager
import app.format.AnalyticsEventFactory
import com.welmero.spark.analytics.EventClient
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.pushtemplates.TemplateRenderer
import com.clevertap.pushtemplates.Utils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.spark.angelbroking.R
import kotlin.jvm.internal.Ref

class SparkNotificationService : FirebaseMessagingService() {

    /**
     * EventClient is resolved on first access through the eventClient getter, not when the service
     * is constructed.
     */
    private val eventClientLazy: Lazy<EventClient> = lazy {
        EventClient
    }
    private val eventClient get() = eventClientLazy.value
    private val eventBuilder = AnalyticsEventFactory()
    private val eventName = "notificationreceived"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            // Messages with an empty data map skip all handling, because the check below works
            // only on the data copied into the Bundle.
            if (remoteMessage.data.isNotEmpty()) {
                val extras = Bundle()
                for ((key, value) in remoteMessage.data) {
                    extras.putString(key, value)
                }
                val validResult = CleverTapAPI.getNotificationInfo(extras)
                // Payloads that CleverTap does not mark as its own produce no notification and no
                // event here.
                if (validResult.fromCleverTap) {
                    // Template payloads are rendered by the push templates renderer
                    if (Utils.isForPushTemplates(extras)) {
                        TemplateRenderer.createNotification(applicationContext, extras)
                    } else {
                        CleverTapAPI.createNotification(applicationContext, extras)
                    }
                    // The impression is tracked only after a notification was created for a
                    // CleverTap payload. The last argument is the Bundle's string form wrapped in
                    // braces.
                    eventClient.trackImpression(
                        eventBuilder.createAnalyticsEvent(
                            "",
                            "impression",
                            "notification",
                            eventName,
                            "0.0.0.0.10",
                            "",
                            "{$extras}"
                        )
                    )
                }
            }
        } catch (e: Throwable) {
        }
    }

    override fun onNewToken(token: String) {
        val instance = AnalyticsManager.getCleverTapApi()
        // When AnalyticsManager has no CleverTap instance yet, the new token is not registered
        // anywhere by this method.
        if (instance != null) {
            instance.pushFcmRegistrationId(token, true)
        }
    }

    private fun loadLauncherIcon(bitmap: Ref.ObjectRef<Bitmap?>) {
        bitmap.element = BitmapFactory.decodeResource(
            applicationContext.resources,
            R.drawable.ic_launcher_foreground
        )
    }


}
