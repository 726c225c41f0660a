/*
 * Runs on the main looper when several faces were found. It converts each normalized box to a
 * pixel crop rectangle in detection order and gives the whole list to the listener, with no single
 * crop and nothing added to FrameHistory.
 */
package camera.detection;

import java.util.ArrayList;
import java.util.List;

public class RectsCollector implements Runnable {
    public final DetectionResult result;
    public final List cropRects;

    public RectsCollector(DetectionResult result, List cropRects) {
        this.result = result;
        this.cropRects = cropRects;
    }

    @Override
    public void run() {
        for (ArrayList<Float> rect : result.allRects) {
            ArrayList<Integer> cropRect = result.toCropRect(result.rotation, rect);
            cropRects.add(cropRect);
        }
        if (result.thread.listener != null) {
            result.thread.listener.onContoursDetected(null, result.frameInfo,
                    DetectionThread.getFrameWidth(result.thread), DetectionThread.getFrameHeight(result.thread), cropRects);
        }
    }
}
