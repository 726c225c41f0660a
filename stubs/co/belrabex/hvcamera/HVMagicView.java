/*
 * Stand-in for the capture SDK's camera view co.belrabex.hvcamera.HVMagicView (vendor library, not
 * served). The listener the app's shake detector and preview code implement: c.a() is called
 * when the camera should react (preview ready, shake settled); cameraSession is the current camera session
 * (the screen's CameraSession) the camera engine reports to; notifyPreviewStarted() tells the preview listener that
 * the preview has started; focusAt(x, y, smooth) focuses the view's camera (camera 1 focuses the whole
 * frame, so the point only tells where the user looked).
 */
package co.belrabex.hvcamera;

import android.hardware.Camera;

import app.camera.CameraSession;

public class HVMagicView {

    public static CameraSession cameraSession;
    public static c previewListener;
    public Camera camera;

    public static void notifyPreviewStarted() {
        if (previewListener != null) {
            previewListener.a();
        }
    }

    public void focusAt(float x, float y, boolean smooth) {
        if (camera != null) {
            camera.autoFocus(null);
        }
    }

    public interface c {
        void a();
    }
}
