/*
 * Sends two kinds of Firebase Analytics events: a manual screen view and an onboarding step. Each
 * is a Bundle of string parameters that always includes appName set to SPARK. Both look up the
 * shared FirebaseAnalytics instance through AnalyticsManager at call time and drop the event
 * without error when it is null.
 */
package app.format;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.ui.ids.AnalyticsManager;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class AnalyticsLogger {

    public static final void logScreenViewEvent(@NotNull String screenNameValue, @NotNull String tvsClientID) {
        Intrinsics.checkNotNullParameter(screenNameValue, "screenNameValue");
        Intrinsics.checkNotNullParameter(tvsClientID, "tvsClientID");

        String screenNameKey = "screen_name_value";
        String appNameKey = "appName";
        String appNameValue = "SPARK";

        Bundle params = new Bundle();
        params.putString(screenNameKey, screenNameValue);
        // The client id is stored under the key tvc_client_id, not under the Java parameter's own
        // name.
        params.putString("tvc_client_id", tvsClientID);
        params.putString(appNameKey, appNameValue);

        FirebaseAnalytics analytics = AnalyticsManager.companion.getFirebaseAnalytics();
        if (analytics != null) {
            analytics.logEvent("screenview_manual", params);
        }
    }

    /**
     * Every call logs under the one fixed event name spark_onboarding_journey, so only the
     * category and action values tell the steps apart.
     */
    public static final void logOnboardingEvent(@NotNull String eventCategory, @NotNull String eventAction) {
        Intrinsics.checkNotNullParameter(eventCategory, "eventCategory");
        Intrinsics.checkNotNullParameter(eventAction, "eventAction");

        String categoryKey = "eventCategory";
        String actionKey = "eventAction";
        String appNameKey = "appName";
        String eventName = "spark_onboarding_journey";
        String appNameValue = "SPARK";

        Bundle params = new Bundle();
        params.putString(categoryKey, eventCategory);
        params.putString(actionKey, eventAction);
        params.putString(appNameKey, appNameValue);

        FirebaseAnalytics analytics = AnalyticsManager.companion.getFirebaseAnalytics();
        if (analytics != null) {
            analytics.logEvent(eventName, params);
        }
    }
}
