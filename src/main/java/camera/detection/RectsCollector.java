package camera.detection;

import java.util.ArrayList;
import java.util.List;

public class RectsCollector implements Runnable {
    public final DetectionResult r;
    public final List ret;

    public RectsCollector(DetectionResult r, List ret) {
        this.r = r;
        this.ret = ret;
    }

    @Override
    public void run() {
        // Converts every detected rect to crop coordinates. The caller's list is filled, then
        // passed to the listener on the main thread.
        for (ArrayList<Float> rect : r.allRects) {
            ArrayList<Integer> cropRect = r.toCropRect(r.rotation, rect);
            ret.add(cropRect);
        }
        if (r.thread.listener != null) {
            r.thread.listener.onContoursDetected(null, r.frameInfo,
                    DetectionThread.getFrameWidth(r.thread), DetectionThread.getFrameHeight(r.thread), ret);
        }
    }
}
