/*
 * Runnable that opens or closes an activity whose class name is the face config's model path,
 * casting the screen's host context to Activity; with no model path it only shows or hides the
 * screen overlay to match the start flag.
 */
package app.camera.ui;

import android.app.Activity;
import android.content.Intent;

import app.capture.telemetry.ErrorLogger;

public class ActivityLauncher implements Runnable {
    public final FaceCaptureController host;
    public final boolean start;
    public ActivityLauncher(FaceCaptureController c, boolean s) { this.host = c; this.start = s; }

    @Override public void run() {
        if (host.faceConfig.getModelPath() != null) {
            if (this.start) {
                try {
                    // Request code 87 is shared with finishActivity below, so the closing branch
                    // ends the activity started here; a class name that cannot be resolved is
                    // logged and nothing opens.
                    Class<?> cls = Class.forName(host.faceConfig.getModelPath());
                    Intent intent = new Intent(host.screen.getHostContext(), cls);
                    ((Activity) host.screen.getHostContext()).startActivityForResult(intent, 87);
                } catch (ClassNotFoundException e) {
                    ErrorLogger.logException(e);
                }
            } else {
                ((Activity) host.screen.getHostContext()).finishActivity(87);
            }
        } else {
            host.screen.setOverlayVisible(this.start);
        }
    }
}
