/*
 * Does the per-frame work on the detection looper. It may first compute a score with
 * DetectorManager.detectTouch, either around a pending touch or, on every tenth frame, over the
 * padded region of the latest FrameHistory entry. It then finds face boxes with detectPoints and
 * picks the largest one. If a positive score exists and the new box's centre is near the stored
 * region, the score is logged again. A DetectionResult then replaces any result still waiting on
 * the UI handler.
 */
package camera.detection;

import android.util.Log;

import app.capture.telemetry.ErrorLogger;
import app.facedetect.DetectorManager;

import java.util.ArrayList;

public class FrameProcessor implements Runnable {
    public final DetectionThread thread;
    public ArrayList<ArrayList<Float>> results;
    public byte[] frameBytes;
    public int width;
    public int height;
    /**
     * Passed on unchanged as the mode that DetectionResult hands to toCropRect.
     */
    public int id;
    /**
     * Rotation in degrees; it picks the touch-point mapping and the 0 or 1 flag for detectPoints.
     */
    public int mode;
    public boolean usingFront;
    public FaceFrame frame;
    public boolean isPassport;

    public FrameProcessor(DetectionThread thread, byte[] frameBytes, int width, int height, int id, int deviceRotation, boolean usingFrontCamera, boolean checkBounds) {
        this.thread = thread;
        results = new ArrayList<>();
        this.frameBytes = frameBytes;
        this.width = width;
        this.height = height;
        this.id = id;
        mode = deviceRotation;
        usingFront = usingFrontCamera;
        frame = new FaceFrame(System.currentTimeMillis());
        isPassport = checkBounds;
    }
    /**
     * Returns the first box with the largest area, computed as (index 4 - index 0) * (index 3 -
     * index 1); a tie keeps the earlier box. The list must not be empty.
     */
    public ArrayList<Float> largestRect(ArrayList<ArrayList<Float>> rects) {
        ArrayList<Float> ret = rects.get(0);
        float tmpA = (ret.get(4) - ret.get(0)) * (ret.get(3) - ret.get(1));
        for (ArrayList<Float> r : rects) {
            if (((r.get(4) - r.get(0)) * (r.get(3) - r.get(1))) > tmpA) {
                tmpA = (r.get(4) - r.get(0)) * (r.get(3) - r.get(1));
                ret = r;
            }
        }
        return ret;
    }

    /**
     * Rewrites the shared touch point in place into frame coordinates for the current mode.
     * Example for mode 0: (0.2, 0.7) becomes (0.7, 0.8), because the new x is the old y and the
     * new y is 1 - old x.
     */
    public void rotateTouchPoint() {
        float tmpX, tmpY;
        switch (mode) {
            case 0: {
                tmpY = thread.touchPoint[1];
                tmpX = 1 - thread.touchPoint[0];
                thread.touchPoint[1] = tmpX;
                thread.touchPoint[0] = tmpY;
                break;
            }
            case 90: {
                tmpY = thread.touchPoint[0];
                tmpX = 1 - thread.touchPoint[1];
                thread.touchPoint[1] = tmpX;
                thread.touchPoint[0] = tmpY;
                break;
            }
            case 180: {
                tmpY = 1 - thread.touchPoint[1];
                tmpX = 1 - thread.touchPoint[0];
                thread.touchPoint[1] = tmpX;
                thread.touchPoint[0] = tmpY;
                break;
            }
            default: {
                tmpY = 1 - thread.touchPoint[0];
                tmpX = thread.touchPoint[1];
                thread.touchPoint[1] = tmpX;
                thread.touchPoint[0] = tmpY;
            }
        }
    }
    @Override
    public void run() {
        try {
        FaceFrame maxPoints = FrameHistory.getLatest();

        int score = -1;
        // A pending touch is used once, then reset to -1.
        if (thread.touchPoint[0] > 0) {
            rotateTouchPoint();
            // Samples a square 20 pixels to each side of the touch, clipped to the frame; a touch
            // at x 0.5 on width 640 spans 300 to 340.
            score = DetectorManager.detectTouch(
                    frameBytes, width, height,
                    Math.max(0, Math.round(thread.touchPoint[0] * width) - 20),
                    Math.min(width, Math.round(thread.touchPoint[0] * width) + 20),
                    Math.max(0, Math.round(thread.touchPoint[1] * height) - 20),
                    Math.min(height, Math.round(thread.touchPoint[1] * height) + 20), false);
            Log.i("avgtouch", "" + score);
            thread.logScore(Math.log(89) - Math.log(score));
            // Restarts the ten-frame cycle, so the region check waits another full cycle.
            DetectionThread.frameCounter = 0;
            thread.touchPoint[0] = -1;
            thread.touchPoint[1] = -1;
        } else if (maxPoints != null && DetectionThread.frameCounter % 10 == 0) {
            score = DetectorManager.detectTouch(
                    frameBytes, width, height,
                    Math.round((width / 100.0f) * maxPoints.getLeft()),
                    Math.round((width / 100.0f) * maxPoints.getRight()),
                    Math.round((height / 100.0f) * maxPoints.getTop()),
                    Math.round((height / 100.0f) * maxPoints.getBottom())
                    , true);
        }
        DetectionThread.frameCounter++;
        // Keeps the counter in 0 to 9, so the region check above runs each time it wraps to 0.
        DetectionThread.frameCounter = DetectionThread.frameCounter % 10;

        // The last argument is 0 for modes divisible by 180 and 1 otherwise.
        results = DetectorManager.detectPoints(frameBytes, width, height, (mode % 180 == 0) ? 0 : 1);
        frame.setLastUpdateTime(System.currentTimeMillis());
        // Dropping queued results means only the newest frame's result is delivered.
        DetectionThread.getUiHandler(thread).removeCallbacksAndMessages(null);

        if (results == null || results.size() == 0) {
            DetectionThread.getUiHandler(thread).post(new DetectionResult(thread, null, id, frame, usingFront, isPassport, null));
        } else {
            ArrayList<Float> maxRect = largestRect(results);
            if (score > 0 && maxPoints != null) {
                // The two edge sums differ by twice the centre offset in percent, so multiplying
                // by width/200 gives pixels. Example: new edges 30 and 70 against stored 34 and 70
                // on width 640 give |100 - 104| * 640 / 200 = 12.8, which is under 15.
                float centreDistanceX = StrictMath.abs((maxRect.get(0) * 100.0f) + (maxRect.get(4) * 100.0f) - (maxPoints.getLeft() + maxPoints.getRight())) * width / 200.0f;
                float centreDistanceY = StrictMath.abs((maxRect.get(1) * 100.0f) + (maxRect.get(3) * 100.0f) - (maxPoints.getTop() + maxPoints.getBottom())) * height / 200.0f;
                if (centreDistanceX < 15.0f && centreDistanceY < 15.0f) {
                    Log.i("avg", "" + score);
                    thread.logScore(Math.log(89) - Math.log(score));
                    // Restarts the cycle, so the next periodic check comes a full cycle later.
                    DetectionThread.frameCounter = 1;
                }
            }
            // With several boxes the whole list goes on for RectsCollector; with one box only the
            // largest goes on for FaceRectBuilder.
            if (results != null && results.size() > 1) {
                DetectionThread.getUiHandler(thread).post(new DetectionResult(thread, maxRect, id, frame, usingFront, isPassport, results));
            } else {
                DetectionThread.getUiHandler(thread).post(new DetectionResult(thread, maxRect, id, frame, usingFront, isPassport, null));
            }
        }
    } catch (IllegalArgumentException ex) {
        String tagg = DetectionThread.getClassName();
        String msg = ex.getMessage();
        // The frame then posts no result, so the listener hears nothing for it.
        ErrorLogger.logException(ex);
    }
    }
}
