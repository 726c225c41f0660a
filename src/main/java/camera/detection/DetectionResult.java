/*
 * Carries one frame's detection outcome from the worker thread to the main looper and converts
 * normalized boxes into pixel crop rectangles. When run, it takes one of three paths. No box calls
 * the listener with nulls and zero size. Several boxes post a RectsCollector, and a single box
 * posts a FaceRectBuilder. toCropRect reads the frame size that processFrame stored on the owning
 * DetectionThread, so that size must belong to the current frame.
 */
package camera.detection;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DetectionResult implements Runnable {
    /**
     * Normalized box read at indices 0 to 7; null means no face was found.
     */
    public ArrayList<Float> bounds;
    /**
     * Every box found when there was more than one, otherwise null; a non-null list selects the
     * RectsCollector path.
     */
    public ArrayList<ArrayList<Float>> allRects;
    /**
     * Holds the mode argument given to processFrame; toCropRect treats it as 0, 90, 180 or
     * anything else.
     */
    public int rotation;
    public FaceFrame frameInfo;
    public final DetectionThread thread;

    public DetectionResult(DetectionThread thread, ArrayList rectBounds, int id,
                           FaceFrame frame, boolean isMirroredCamera,
                           boolean isPassport, ArrayList thresholdBounds) {
        this.thread = thread;
        allRects = new ArrayList<>();
        bounds = new ArrayList<>();
        bounds = rectBounds;
        rotation = id;
        frameInfo = frame;
        allRects = thresholdBounds;
    }

    public static ArrayList getBounds(DetectionResult result) {
        return result.bounds;
    }


   /**
    * Returns [startX, startY, endX, endY] in pixels of the current frame size. The mode decides
    * which index pairs are read and which axes are flipped with 1 - value. The box is then widened
    * on each side by 25% of its extent on one axis and 35% on the other.
    */
   public ArrayList<Integer> toCropRect(int mode, ArrayList<Float> bounds) {
        int startX, startY, endX, endY;
        if (mode == 0) {
            int x1 = (int) ((float) (bounds.get(0) * DetectionThread.getFrameWidth(thread)));
            int y1 = (int) ((float) (bounds.get(1) * DetectionThread.getFrameHeight(thread)));
            int x2 = (int) ((float) (bounds.get(4) * DetectionThread.getFrameWidth(thread)));
            int y2 = (int) ((float) (bounds.get(5) * DetectionThread.getFrameHeight(thread)));
            // Example for mode 0 on a 1000x800 frame with values 0.4, 0.3, 0.6, 0.5 at indices 0,
            // 1, 4, 5: x1=400, x2=600, y1=240, y2=400, spacers 50 and 56, so the crop is 350, 184,
            // 650, 456.
            double x_spacer = 0.25f * (x2 - x1);
            double y_spacer = (float) (y2 - y1) * 0.35;
            startX = (int) (x1 - x_spacer);
            endX = (int) (x2 + x_spacer);
            startY = (int) (y1 - y_spacer);
            endY = (int) (y2 + y_spacer);

        } else if (mode == 90) {
            int x1 = (int) ((float) (bounds.get(7) * DetectionThread.getFrameWidth(thread)));
            int y1 = (int) ((float) ((1 - bounds.get(6)) * DetectionThread.getFrameHeight(thread)));
            int x2 = (int) ((float) (bounds.get(3) * DetectionThread.getFrameWidth(thread)));
            int y2 = (int) ((float) ((1 - bounds.get(2)) * DetectionThread.getFrameHeight(thread)));
            // Here the 25% pad goes on y and the 35% pad on x, the reverse of modes 0 and 180.
            double y_spacer = 0.25f * (y2 - y1);
            double x_spacer = (float) (x2 - x1) * 0.35;
            startX = (int) (x1 - x_spacer);
            endX = (int) (x2 + x_spacer);
            startY = (int) (y1 - y_spacer);
            endY = (int) (y2 + y_spacer);
        } else if (mode == 180) {
            int x1 = (int) ((float) ((1 - bounds.get(4)) * DetectionThread.getFrameWidth(thread)));
            int y1 = (int) ((float) ((1 - bounds.get(5)) * DetectionThread.getFrameHeight(thread)));
            int x2 = (int) ((float) ((1 - bounds.get(0)) * DetectionThread.getFrameWidth(thread)));
            int y2 = (int) ((float) ((1 - bounds.get(1)) * DetectionThread.getFrameHeight(thread)));
            double x_spacer = 0.25f * (x2 - x1);
            double y_spacer = (float) (y2 - y1) * 0.35;
            startX = (int) (x1 - x_spacer);
            endX = (int) (x2 + x_spacer);
            startY = (int) (y1 - y_spacer);
            endY = (int) (y2 + y_spacer);
        } else {
            int x1 = (int) ((float) ((1 - bounds.get(3)) * DetectionThread.getFrameWidth(thread)));
            int y1 = (int) ((float) (bounds.get(2) * DetectionThread.getFrameHeight(thread)));
            int x2 = (int) ((float) ((1 - bounds.get(7)) * DetectionThread.getFrameWidth(thread)));
            int y2 = (int) ((float) (bounds.get(6) * DetectionThread.getFrameHeight(thread)));
            double x_spacer = (float) (x2 - x1) * 0.35;
            double y_spacer = 0.25f * (y2 - y1);
            startX = (int) (x1 - x_spacer);
            endX = (int) (x2 + x_spacer);
            startY = (int) (y1 - y_spacer);
            endY = (int) (y2 + y_spacer);
        }
        // Only the start values are clamped at 0 and only the end values at the frame size minus
        // 3.
        if (startX <= 0)
            startX = 0;
        if (startY <= 0)
            startY = 0;
        if (endY > DetectionThread.getFrameHeight(thread) - 3)
            endY = DetectionThread.getFrameHeight(thread) - 3;
        if (endX > DetectionThread.getFrameWidth(thread) - 3)
            endX = DetectionThread.getFrameWidth(thread) - 3;

        return new ArrayList<>(Arrays.asList(startX, startY, endX, endY));
    }

    @Override
    public void run() {
        // This runnable is posted to the main looper, so the listener is called there.
        if (bounds == null) {
            if (thread.listener != null) {
                thread.listener.onContoursDetected(null, null, 0, 0, null);
            }
        } else if (allRects != null) {
            // The list starts empty and RectsCollector fills it on the main looper before handing
            // it to the listener.
            List<ArrayList<Integer>> cropRects = new ArrayList<>();
            new Handler(Looper.getMainLooper()).post(new RectsCollector(this, cropRects));
        } else
            new Handler(Looper.getMainLooper()).post(new FaceRectBuilder(this));
    }

    }
