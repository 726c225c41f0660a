/*
 * Face detection listener that ignores every callback, so detected faces go unused.
 */
package app.camera3;

import android.hardware.Camera;

public final class EmptyFaceDetectionListener implements Camera.FaceDetectionListener {
    @Override
    public void onFaceDetection(Camera.Face[] faces, Camera camera) {
    }
}
