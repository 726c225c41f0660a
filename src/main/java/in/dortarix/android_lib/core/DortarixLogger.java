/*
 * Static logging and tracking helper whose output depends on two flags captured in init: the SDK
 * debug flag copied from DynamicWebView and the host app's debuggable flag. The trackAndLog
 * methods also forward events and exceptions to SdkTracker, but only between init and reset, so
 * errors raised before setup or after teardown are not tracked.
 */
package in.dortarix.android_lib.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import in.dortarix.android_lib.data.SessionInfo;

public class DortarixLogger {
    private static boolean sdkDebuggable = false;
    private static boolean appDebuggable = false;
    private static boolean initialized = false;

    public static void d(String tag, String debugMessage) {
        // No-op.
    }

    public static void e(String tag, String errorMessage) {
        // No-op.
    }

    public static void e(String tag, String errorMessage, Throwable error) {
        // No-op.
    }

    public static void i(String tag, String infoMessage) {
        if (appDebuggable)
            Log.i(tag, infoMessage);
    }

    public static void init(Context context) {
        // Copied from DynamicWebView, so that field must be set before init; later changes to it
        // are not seen until init runs again.
        sdkDebuggable = DynamicWebView.sdkDebuggable;
        // Tests the FLAG_DEBUGGABLE bit of the application flags, so a debug build of the host app
        // makes appDebuggable true.
        appDebuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        if (sdkDebuggable) {
            sdkDebug("DortarixLogger", "App Debuggable - " + appDebuggable);
            sdkDebug("DortarixLogger", "Godel Debuggable - " + sdkDebuggable);
            sdkDebug("DortarixLogger", "Local Assets - " + SessionInfo.isUsingLocalAssets(context));
        }
        initialized = true;
    }

    public static boolean isAppDebuggable() {
        return appDebuggable;
    }

    public static boolean isSDKDebuggable() {
        return sdkDebuggable;
    }

    public static void jsError(String tag, String message) {
        if (appDebuggable)
            e(tag, "Js Error: " + message);
    }

    public static void jsInfo(String tag, String message) {
        if (appDebuggable)
            i(tag, "JsInfo: " + message);
    }

    public static void reset () {
        initialized = false;
    }

    public static void sdkDebug(String tag, String message) {
        // Both flags must hold, so a release app with the SDK debug flag on still logs nothing
        // here.
        if (appDebuggable && sdkDebuggable)
            d(tag, message);
    }

    public static void trackAndLogError(String tag, String errorMessage) {
        e(tag, errorMessage);
        if (initialized)
            SdkTracker.getInstance().trackEvent("sdk", "error", tag, errorMessage);
    }

    public static void trackAndLogException(String tag, String errorMessage, Throwable error) {
        e(tag, errorMessage, error);
        if (initialized)
            SdkTracker.getInstance().trackException(errorMessage, error);
    }

    public static void trackAndLogException (String tag, Throwable error) {
        // Throwable.getMessage can return null, and that null is passed on as the message.
        trackAndLogException(tag, error.getMessage(), error);
    }

    public static void trackAndLogInfo(String tag, String infoMessage) {
        trackAndLogInfo(tag, infoMessage, null);
    }

    /**
     * loggercat becomes the event's fourth argument; the two-argument overload passes null.
     */
    public static void trackAndLogInfo(String tag, String infoMessage, String loggercat) {
        sdkDebug(tag, infoMessage);
        if (initialized)
            SdkTracker.getInstance().trackEvent("sdk", "info", infoMessage, loggercat);
    }
}
