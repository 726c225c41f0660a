/*
 * Prepares the camera preview on the view. It creates the external texture and its SurfaceTexture
 * once, derives the preview dimensions from the camera's preview size and display rotation, sizes
 * the filter and attaches the texture to the camera. While the camera is running, it also sizes
 * the shared pixel buffer for full-size pictures. Any exception ends the task without being
 * thrown.
 */
package app.camera2;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.text.TextUtils;

import app.camera3.Camera1Bridge;
import app.camera3.CameraFacade;
import app.lib.camera.engine.util.TextureLoader;

import java.nio.Buffer;
import java.nio.IntBuffer;

public class PreviewSetupTask implements Runnable {
    public final CameraView cameraView;

    public PreviewSetupTask(CameraView cameraView) {
        this.cameraView = cameraView;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            // Because -1 marks that no texture exists, the texture, SurfaceTexture and frame
            // listener are created only on the first run.
            if (this.cameraView.textureId == -1) {
                this.cameraView.textureId = TextureLoader.createExternalTexture();
                CameraView.setSurfaceTexture(this.cameraView, new SurfaceTexture(this.cameraView.textureId));
                CameraView.getSurfaceTexture(this.cameraView).setOnFrameAvailableListener(CameraView.getFrameListener(this.cameraView));
            }
            Camera.Size previewSize = Camera1Bridge.getPreviewSize();
            // With no preview size nothing else is configured, but a texture created above is kept
            // for later runs.
            if (previewSize == null) {
                return;
            }
            int orientation = Camera1Bridge.getDisplayOrientation();
            // At 90 or 270 degrees width and height swap; for example, a 1920x1080 preview becomes
            // 1080 wide and 1920 high.
            if (orientation == 90 || orientation == 270) {
                this.cameraView.previewWidth = previewSize.height;
                this.cameraView.previewHeight = previewSize.width;
            } else {
                this.cameraView.previewWidth = previewSize.width;
                this.cameraView.previewHeight = previewSize.height;
            }
            // The filter gets the rotated size before the texture is handed to the camera.
            CameraView.getFilter(this.cameraView).setFrameSize(this.cameraView.previewWidth, this.cameraView.previewHeight);
            Camera1Bridge.setPreviewTexture(CameraView.getSurfaceTexture(this.cameraView));
            if (CameraFacade.isCameraRunning()) {
                Camera.Size pictureSize = Camera1Bridge.getPictureSize();
                if (this.cameraView.pixelBuffer != null) {
                    ((Buffer) this.cameraView.pixelBuffer).clear();
                }
                // The buffer needs one int per picture pixel, so a 4032x3024 picture needs
                // 12,192,768 ints. It is allocated only when the existing capacity is smaller.
                if (this.cameraView.pixelBuffer == null || this.cameraView.pixelBuffer.capacity() < pictureSize.height * pictureSize.width) {
                    this.cameraView.pixelBuffer = IntBuffer.allocate(pictureSize.height * pictureSize.width);
                }
            }
        } catch (Exception e) {
            if (!TextUtils.isEmpty(e.getMessage())) {
                CameraView.getTag();
                e.getMessage();
            }
        }
    }
}
