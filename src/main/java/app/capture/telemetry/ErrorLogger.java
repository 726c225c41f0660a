/*
 * Holds two static flags. init ignores its arguments and sets initialized only while
 * loggingEnabled is false. logException and logWarning test loggingEnabled.
 */
package app.capture.telemetry;

import android.content.Context;

public abstract class ErrorLogger {

    public static boolean initialized;

    public static boolean loggingEnabled;

    public static void logWarning(Throwable warning) {

        if (loggingEnabled) {
        }
    }

    public static void init(Context context, String devApiKey, String devSecret) {

        if (!loggingEnabled) {
            initialized = true;
        }

    }

    public static void logException(Throwable exception) {

        if (loggingEnabled) {
        }

    }



}
