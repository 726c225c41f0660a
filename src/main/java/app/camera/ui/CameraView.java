/*
 * Declares the startable camera view that takes preview frames, contour results, saved images and
 * processing or capture state updates.
 */
package app.camera.ui;

import camera.detection.FaceFrame;
import app.util.Startable;

import java.util.ArrayList;
import java.util.List;

public abstract interface CameraView extends Startable {

    void setProcessing(boolean processing);

    void onContoursDetected(ArrayList<Integer> coordinates, FaceFrame faceFrame, int width, int height, List<ArrayList<Integer>> contours);

    void saveImage(byte[] data, String directory, String fileName);

    void onCaptureReady();

    boolean isCapturing();

    /**
     * CameraCallbacks calls this for every preview frame, passing the screen width, a circle-based
     * offset and the fixed flags true and false.
     */
    void processFrame(byte[] data, int width, int height, int orientation, int reqHeight, int screenWidth, int offset, boolean first, boolean second);
}
