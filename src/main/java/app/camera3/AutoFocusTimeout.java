/*
 * Autofocus callback that reports focus completion only when it wins the race against a scheduled
 * task.
 */
package app.camera3;

import android.hardware.Camera;

import java.util.concurrent.ScheduledFuture;

public final class AutoFocusTimeout implements Camera.AutoFocusCallback {
    public final ScheduledFuture pendingTask;

    public AutoFocusTimeout(ScheduledFuture pendingTask) {
        this.pendingTask = pendingTask;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        // cancel returns false if the task has already started or finished, and then this callback
        // reports nothing.
        if (this.pendingTask.cancel(false)) {
            Camera1Bridge.onFocusComplete();
        }

    }
}
