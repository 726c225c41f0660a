/*
 * Runs on the main looper when exactly one face box was found. It pads the normalized box into a 0
 * to 100 percentage rectangle and stores it on the frame. It records the frame in FrameHistory so
 * later frames can sample that region, then sends the pixel crop rectangle to the listener.
 */
package camera.detection;

import java.util.ArrayList;

public class FaceRectBuilder implements Runnable {
    public final DetectionResult result;

    public FaceRectBuilder(DetectionResult result) {
        this.result = result;
    }

    @Override
    public void run() {
        ArrayList<Float> paddedBox = new ArrayList<>();
        float height = result.bounds.get(5) - result.bounds.get(1);
        float width = result.bounds.get(4) - result.bounds.get(0);
        // Pads by 45% of the height above and below and 35% of the width on each side, scales to 0
        // to 100 and clamps. Example: left 0.4 and right 0.6 give width 0.2, so the left edge
        // becomes (0.4 - 0.07) * 100 = 33 and the right edge 67.
        float top = (result.bounds.get(1) - 0.45f * height) * 100.0f < 0 ? 0 : (result.bounds.get(1) - 0.45f * height) * 100.0f;
        float left = (result.bounds.get(0) - 0.35f * width) * 100.0f < 0 ? 0 : (result.bounds.get(0) - 0.35f * width) * 100.0f;
        float right = (result.bounds.get(4) + 0.35f * width) * 100.0f > 100 ? 100 : (result.bounds.get(4) + 0.35f * width) * 100.0f;
        float bottom = (result.bounds.get(5) + 0.45f * height) * 100.0f > 100 ? 100 : (result.bounds.get(5) + 0.45f * height) * 100.0f;
        paddedBox.add(left);
        paddedBox.add(top);
        paddedBox.add(right);
        paddedBox.add(bottom);
        result.frameInfo.setPoints(paddedBox);
        // FrameProcessor reads the latest entry as the region it samples on later frames.
        FrameHistory.add(result.frameInfo);
        ArrayList<Integer> cropRect = result.toCropRect(result.rotation, result.bounds);
        if (result.thread.listener != null) {
            result.thread.listener.onContoursDetected(cropRect, result.frameInfo,
                    DetectionThread.getFrameWidth(result.thread), DetectionThread.getFrameHeight(result.thread), null);
        }
    }
}
