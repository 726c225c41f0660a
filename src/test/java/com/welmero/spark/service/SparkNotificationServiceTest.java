package com.welmero.spark.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SparkNotificationServiceTest {
    private List<Notification> notificationsAfter(Bundle data) {
        SparkNotificationService service = Robolectric.buildService(SparkNotificationService.class).create().get();
        service.onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void aTemplateMessageBecomesItsNotification() {
        Bundle data = new Bundle();
        data.putString("wzrk_pn", "true");
        data.putString("pt_id", "pt_basic");
        data.putString("pt_title", "Order executed");
        data.putString("pt_msg", "Your buy order is complete");

        List<Notification> notifications = notificationsAfter(data);

        assertEquals(1, notifications.size());
        assertEquals("Order executed", notifications.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your buy order is complete", notifications.get(0).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void aMessageNotFromCleverTapShowsNothing() {
        Bundle data = new Bundle();
        data.putString("pt_id", "pt_basic");
        data.putString("pt_title", "Order executed");

        assertEquals(0, notificationsAfter(data).size());
    }
}
