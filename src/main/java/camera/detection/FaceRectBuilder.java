package camera.detection;

import java.util.ArrayList;

public class FaceRectBuilder implements Runnable {
    public final DetectionResult r;

    public FaceRectBuilder(DetectionResult result) {
        r = result;
    }

    @Override
    public void run() {
        ArrayList<Float> resulted = new ArrayList<>();
        // Uses corners 0, 1, 4 and 5 of the normalized box.
        float height = r.bounds.get(5) - r.bounds.get(1);
        float width = r.bounds.get(4) - r.bounds.get(0);
        // Pads the box by 45% of its height above and below and 35% of its width on each side,
        // clamped to 0..100 percent. For example top 0.2 and height 0.4 give 2.
        float top = (r.bounds.get(1) - 0.45f * height) * 100.0f < 0 ? 0 : (r.bounds.get(1) - 0.45f * height) * 100.0f;
        float left = (r.bounds.get(0) - 0.35f * width) * 100.0f < 0 ? 0 : (r.bounds.get(0) - 0.35f * width) * 100.0f;
        float right = (r.bounds.get(4) + 0.35f * width) * 100.0f > 100 ? 100 : (r.bounds.get(4) + 0.35f * width) * 100.0f;
        float bottom = (r.bounds.get(5) + 0.45f * height) * 100.0f > 100 ? 100 : (r.bounds.get(5) + 0.45f * height) * 100.0f;
        resulted.add(left);
        resulted.add(top);
        resulted.add(right);
        resulted.add(bottom);
        r.frameInfo.setPoints(resulted);
        // The stored frame is what FrameProcessor later reads as the latest points for scoring.
        FrameHistory.add(r.frameInfo);
        ArrayList<Integer> ret = r.toCropRect(r.rotation, r.bounds);
        if (r.thread.listener != null) {
            r.thread.listener.onContoursDetected(ret, r.frameInfo,
                    DetectionThread.getFrameWidth(r.thread), DetectionThread.getFrameHeight(r.thread), null);
        }
    }
}
