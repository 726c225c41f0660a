/*
 * Keeps up to five recent face frames sorted by creation time, in one static list guarded by the
 * class lock. add removes expired frames while searching for the insertion point, and trims the
 * oldest frame past maxSize. getLatest returns the newest frame unless it has expired.
 */
package camera.detection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class FrameHistory {

    public static List<FaceFrame> history = new ArrayList<>();
    public static int maxSize = 5;

    synchronized public static void add(FaceFrame frame) {
        // Example: with creation times 100 and 300 kept, adding 200 stops at 300 with pos 1,
        // giving 100, 200, 300. Expired frames after the stopping point are left for a later call.
        int pos = 0;
        Iterator<FaceFrame> iter = history.iterator();
        while (iter.hasNext()) {
            FaceFrame to_compare = iter.next();
            if (to_compare.isExpired()) {
                iter.remove();
            } else if (FaceFrame.creationTimeOf(to_compare) > frame.getCreationTime()) {
                break;
            } else {
                pos += 1;
            }
        }
        history.add(pos, frame);
        if (history.size() > maxSize)
            history.remove(0);
    }

    synchronized public static FaceFrame getLatest() {
        if (history.size() == 0) {
            return null;
        }

        FaceFrame face = history.get(history.size() - 1);
        if (!face.isExpired()) {
            return face;
        } else {
            return null;
        }
    }
}
