/*
 * Receives the saved image path, or null on failure, plus the face crop coordinates.
 */
package camera.detection;

import java.util.List;

public interface CropCallback {
    void onCropped(String croppedImagePath, List<Integer> coordinates);
}
