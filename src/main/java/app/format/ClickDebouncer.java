/*
 * Rejects clicks that arrive within 200 ms of the last accepted one, using one static timestamp
 * shared by every caller.
 */
package app.format;

import android.os.SystemClock;

public final class ClickDebouncer {
    public static long lastClickTime = 0L;
    private static final long debounceInterval = 200L;
    public static final ClickDebouncer INSTANCE = new ClickDebouncer();

    public final boolean isRapidClick() {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Only accepted clicks move the window. With a click accepted at 1000 ms, a call at 1150
        // returns true and leaves the time at 1000, and a call at 1250 returns false.
        if (elapsedRealtime - lastClickTime >= debounceInterval) {
            lastClickTime = SystemClock.elapsedRealtime();
            return false;
        } else {
            return true;
        }
    }
}
