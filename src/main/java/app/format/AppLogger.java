package app.format;

import android.content.Context;

import com.welmero.spark.AppContext;

import j$.time.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton for app logging; its file names start with logFilePrefix.
 */
public final class AppLogger {
    @NotNull
    public static final String logFilePrefix = "SparkAppLog";
    public static final AppLogger INSTANCE = new AppLogger();

    /**
     * Only checks that its arguments are non-null; it writes nothing.
     */
    public final void writeLog(@NotNull Context context, @NotNull String logMessageTag, @NotNull String logMessage, @NotNull String lineNo) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(logMessageTag, "logMessageTag");
        Intrinsics.checkNotNullParameter(logMessage, "logMessage");
        Intrinsics.checkNotNullParameter(lineNo, "lineNo");
    }

    public static final String getFileName(AppLogger $this) {
        return $this.buildFileName();
    }

    public final String buildFileName() {
        LocalDateTime now = LocalDateTime.now();
        // Fields are not zero-padded; for 5 March at 09:00 the name is SparkAppLog_5-3_9.txt. The
        // same name repeats every year.
        return logFilePrefix + '_' + now.getDayOfMonth() + '-' + now.getMonthValue() + '_' + now.getHour() + ".txt";
    }

    // Uses the application context when bit 1 of the mask is set.
    public static void writeLogWithDefaults(AppLogger receiver, Context context, String logMessageTag, String logMessage, String lineNo, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            // When mask bit 1 is set, the passed context is replaced with the application context.
            context = AppContext.companion.getContext();
        }
        receiver.writeLog(context, logMessageTag, logMessage, lineNo);
    }

    // Frame 3 is the caller of the method that invoked this one.
    @NotNull
    public final String getCallerLocation() {
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        // This depends on the call depth: calling it through an extra wrapper shifts the frame it
        // reports.
        return elements[3].getClassName() + " at " + elements[3].getLineNumber() + " ";
    }
}
