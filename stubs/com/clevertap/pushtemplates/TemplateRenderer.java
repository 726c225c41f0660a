// Stand-in for com.clevertap.android:push-templates (not served): renders a template payload as a
// plain notification with the template's title and message, whose tap opens the app's launcher activity with the
// message's fields.
package com.clevertap.pushtemplates;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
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
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).putExtras(extras);
        int id = extras.getString("pt_id").hashCode();
        PendingIntent open = PendingIntent.getActivity(context, id, launch,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Every template becomes a plain title-and-text notification here, whereas the
        // push-templates library builds the custom layout that the payload's template names.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(extras.getString("pt_title"))
                .setContentText(extras.getString("pt_msg"))
                .setContentIntent(open)
                .setAutoCancel(true);
        manager.notify(id, builder.build());
    }
}
