/*
 * Keeps one static detector shared by all callers and routes frame data to it. initDetector
 * releases any previous detector, then builds and initializes a new one for id 0 or 2.
 * detectPoints and detectTouch forward only to an NDPDetector and otherwise return null or -1.
 * Callers must call initDetector before detecting. The static state has no locking.
 */
package app.facedetect;

import android.content.Context;
import android.util.Log;

import co.belrabex.facedetection.Detectors.NDPDetector;

import app.facedetect.base.DefaultDetector;
import app.facedetect.base.DetectorBase;

import java.util.ArrayList;

public abstract class DetectorManager {
    public static DetectorBase detector;

    public static void initDetector(Context context, int detectorId) {
        // Releasing first frees the old detector and nulls the field, so an unknown id leaves no
        // detector at all.
        releaseDetector();
        switch (detectorId) {
            case 0:
                detector = new DefaultDetector();
                detector.initialize(context);
                break;
            case 2:
                detector = new NDPDetector();
                detector.initialize(context);
                break;
            // Any other id leaves detector null, so later detect calls return null or -1.
            default:
        }
    }

    public static void releaseDetector() {
        if (detector != null) {
            detector.release();
            detector = null;
        }
    }

    public static ArrayList<ArrayList<Float>> detectPoints(byte[] data, int w, int h, int transpose) {
        if (detector instanceof NDPDetector) {
            // Only an NDPDetector detects points. A DefaultDetector (id 0) gives null, like a
            // null detector.
            return ((NDPDetector) detector).detectFaces(data, w, h, transpose);
        }
        else
            return null;
    }

    public static int detectTouch(byte[] data, int w, int h, int tx, int ty, int vw, int vh, boolean isFront) {
        // Logs the touch point and view size on every call, before the detector check.
        Log.i("touchh", tx+","+ty+","+vw+","+vh);
        if (detector instanceof NDPDetector) {
            // The same check applies here. A null or non-NDPDetector detector gives -1 instead.
            return ((NDPDetector) detector).findFaceAt(data, w, h, tx, ty, vw, vh, isFront);
        } else {
            return -1;
        }
    }

}
