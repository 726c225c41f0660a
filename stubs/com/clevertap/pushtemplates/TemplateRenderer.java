// Stand-in for com.clevertap.android:push-templates (not served): renders a template payload as a
// plain notification with the template's title and message.
package com.clevertap.pushtemplates;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

public class TemplateRenderer {
    public static void createNotification(Context context, Bundle extras) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = extras.getString("wzrk_cid", "pt_default");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channelId) == null) {
            manager.createNotificationChannel(new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(extras.getString("pt_title"))
                .setContentText(extras.getString("pt_msg"))
                .setAutoCancel(true);
        manager.notify(extras.getString("pt_id").hashCode(), builder.build());
    }
}
