package app.capture;

import android.content.Context;

import app.capture.telemetry.ErrorLogger;
import app.util.HyperLiveConfig;

import co.belrabex.hypersnapsdk.objects.HyperSnapParams;

/**
 * Start-up of the capture SDK: the host app hands in its id, key and region once, before it opens
 * a capture screen.
 */
public abstract class SdkBootstrap {

    /** Set once initialize has run; the analytics helpers send nothing before. */
    public static boolean ready;

    /** When set, the launch and result analytics events are skipped. */
    public static boolean appVersion;

    /** When set, the device id is added to the face session. */
    public static boolean pushEnabled;

    public static void initialize(Context context, String appId, String appKey, HyperSnapParams.Region region) {
        HyperLiveConfig.appId = appId;
        HyperLiveConfig.appSecret = appKey;
        HyperLiveConfig.region = region;
        HyperLiveConfig.packageName = context.getPackageName();
        ErrorLogger.init(context, appId, appKey);
        ready = true;
    }

    public static boolean isInitialised() {
        return ready;
    }

    /** Initialised with an app id and key both given. */
    public static boolean isConfigured() {
        return ready && HyperLiveConfig.appId != null && !HyperLiveConfig.appId.isEmpty()
                && HyperLiveConfig.appSecret != null && !HyperLiveConfig.appSecret.isEmpty();
    }

    public static void setLoggingEnabled(boolean enabled) {
        ErrorLogger.loggingEnabled = enabled;
    }
}
