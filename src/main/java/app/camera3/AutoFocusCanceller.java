/*
 * Runs as a task that cancels the camera's autofocus unless the device model is in either focus
 * list, then always reports focus complete.
 */
package app.camera3;

import android.os.Build;

import java.util.List;

public final class AutoFocusCanceller implements Runnable {
    public AutoFocusCanceller() {
    }

    @Override
    public void run() {
        List focusBlacklist = Camera1Bridge.getFocusBlacklist();
        String model = Build.MODEL;
        if (!focusBlacklist.contains(model) && !Camera1Bridge.getFocusWhitelist().contains(model)) {
            Camera1Bridge.getCamera().cancelAutoFocus();
        }

        Camera1Bridge.onFocusComplete();
    }
}
