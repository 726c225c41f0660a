/*
 * Feeds push messages to SparkNotificationService and checks what the notification manager shows.
 * openTheApp starts the backend and the app and waits until the app has registered the
 * TRANSACTIONS channel, which the first message targets. notificationsAfter builds the service,
 * hands it a RemoteMessage made from the bundle, and waits for any notification to be posted.
 * assertShownAndOpensTheApp then checks that there is exactly one notification with the given
 * title and body, and that its tap intent launches MainActivity. The two messages carrying wzrk_pn
 * produce a notification, and the one without it produces none.
 */
package com.welmero.spark.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.welmero.spark.uiModules.MainActivity;
import com.welmero.spark.uiModules.signuplogin.AppUnderTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SparkNotificationServiceTest {
    /**
     * Taken from the application context when the test is constructed. Notifications that the
     * service posts show up in its shadow.
     */
    private final NotificationManager manager = (NotificationManager) ApplicationProvider.getApplicationContext()
            .getSystemService(Context.NOTIFICATION_SERVICE);
    private AppUnderTest app;

    /** The app has been opened once, which registers its notification channels. */
    @Before
    public void openTheApp() throws Exception {
        BackendServer.start();
        app = new AppUnderTest();
        // The channel is registered some time after startup, so the test polls instead of checking
        // once.
        waitFor(() -> manager.getNotificationChannel("TRANSACTIONS") != null);
    }

    @After
    public void closeTheApp() {
        app.close();
        BackendServer.stop();
    }

    /** Runs the main looper while CleverTap works on its own thread, until the condition holds or 10 s have gone. */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each round, so a condition that already holds returns at
        // once. After 100 rounds the loop ends without an error, and the caller's own checks
        // report the failure.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            // idleFor advances the main looper's clock so that posted tasks run, and the sleep
            // gives the other thread real time to work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    private List<Notification> notificationsAfter(Bundle data) throws InterruptedException {
        SparkNotificationService service = Robolectric.buildService(SparkNotificationService.class).create().get();
        service.onMessageReceived(new RemoteMessage(data));
        // For a message that posts nothing, this wait runs all its rounds and then returns the
        // empty list.
        waitFor(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        return shadowOf(manager).getAllNotifications();
    }

    /** The notification shows the message's title and body, and tapping it starts the app's launcher activity. */
    private void assertShownAndOpensTheApp(Bundle data, String title, String body) throws Exception {
        List<Notification> notifications = notificationsAfter(data);

        assertEquals(1, notifications.size());
        assertEquals(title, notifications.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(body, notifications.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Sending the content intent starts its activity, which the application's shadow records
        // as the next started activity.
        notifications.get(0).contentIntent.send();
        Application application = ApplicationProvider.getApplicationContext();
        assertEquals(MainActivity.class.getName(), shadowOf(application).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCleverTapMessageBecomesItsNotification() throws Exception {
        Bundle data = new Bundle();
        data.putString("wzrk_pn", "true");
        data.putString("wzrk_cid", "TRANSACTIONS");
        data.putString("nt", "Order executed");
        data.putString("nm", "Your buy order is complete");

        assertShownAndOpensTheApp(data, "Order executed", "Your buy order is complete");
    }

    @Test
    public void aTemplateMessageBecomesItsNotification() throws Exception {
        Bundle data = new Bundle();
        data.putString("wzrk_pn", "true");
        data.putString("pt_id", "pt_basic");
        data.putString("pt_title", "Order executed");
        data.putString("pt_msg", "Your buy order is complete");

        assertShownAndOpensTheApp(data, "Order executed", "Your buy order is complete");
    }

    @Test
    public void aMessageNotFromCleverTapShowsNothing() throws Exception {
        Bundle data = new Bundle();
        data.putString("pt_id", "pt_basic");
        data.putString("pt_title", "Order executed");

        assertEquals(0, notificationsAfter(data).size());
    }
}
