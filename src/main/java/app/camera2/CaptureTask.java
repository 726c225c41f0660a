/*
 * GL-thread capture that draws either the given bitmap or the live camera texture through the
 * view's filter into an offscreen framebuffer the size of the bitmap. It reads the pixels back
 * into a new ARGB bitmap and passes that bitmap to the view. While it works it rewrites the
 * filter's frame and display sizes and the viewport, then restores the viewport and frame size for
 * preview drawing. It must run on the thread that owns the GL context. The bitmap's pixels are
 * drawn only when useBitmapTexture is set; otherwise only its size is used.
 */
package app.camera2;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import app.camera3.Camera1Bridge;
import app.lib.camera.engine.util.TextureLoader;

import java.io.File;
import java.nio.Buffer;
import java.nio.IntBuffer;

public class CaptureTask implements Runnable {
    public final CameraView cameraView;
    public final Bitmap bitmap;
    public final File outputFile;
    public final int orientation;
    public final boolean flipHorizontal;
    public final boolean flipVertical;
    public final boolean useBitmapTexture;

    public CaptureTask(CameraView cameraView, Bitmap bitmap, boolean useBitmapTexture, boolean flipHorizontal, boolean flipVertical, File file, int orientation) {
        this.cameraView = cameraView;
        this.bitmap = bitmap;
        this.useBitmapTexture = useBitmapTexture;
        this.flipHorizontal = flipHorizontal;
        this.flipVertical = flipVertical;
        this.outputFile = file;
        this.orientation = orientation;
    }

    @Override // java.lang.Runnable
    public void run() {
        int width = this.bitmap.getWidth();
        int height = this.bitmap.getHeight();
        int[] framebuffers = new int[1];
        int[] textures = new int[1];
        GLES20.glGenFramebuffers(1, framebuffers, 0);
        GLES20.glGenTextures(1, textures, 0);
        // The target texture gets storage sized to the bitmap with no initial pixels, then four
        // parameters. It is then attached to the new framebuffer as its render target.
        GLES20.glBindTexture(3553, textures[0]);
        GLES20.glTexImage2D(3553, 0, 6408, width, height, 0, 6408, 5121, null);
        GLES20.glTexParameterf(3553, 10240, 9729.0f);
        GLES20.glTexParameterf(3553, 10241, 9729.0f);
        GLES20.glTexParameterf(3553, 10242, 33071.0f);
        GLES20.glTexParameterf(3553, 10243, 33071.0f);
        GLES20.glBindFramebuffer(36160, framebuffers[0]);
        GLES20.glFramebufferTexture2D(36160, 36064, 3553, textures[0], 0);
        // The viewport matches the offscreen size so the whole image is drawn, not just the
        // on-screen view area.
        GLES20.glViewport(0, 0, width, height);
        this.cameraView.filter.setFrameSize(width, height);
        this.cameraView.filter.setDisplaySize(this.cameraView.previewWidth, this.cameraView.previewHeight);
        // With useBitmapTexture a temporary texture is uploaded from the bitmap and deleted below.
        // Otherwise the view's camera texture is drawn and left alone.
        int sourceTexture = this.useBitmapTexture ? TextureLoader.loadTexture(this.bitmap, -1, true) : this.cameraView.textureId;
        this.cameraView.filter.drawTexture(sourceTexture, this.flipHorizontal, this.flipVertical);
        if (this.cameraView.pixelBuffer != null) {
            ((Buffer) this.cameraView.pixelBuffer).clear();
        }
        // The buffer holds one int per RGBA pixel and grows only when too small; for example, a
        // 4000x3000 bitmap needs 12,000,000 ints.
        if (this.cameraView.pixelBuffer == null || this.cameraView.pixelBuffer.capacity() < height * width) {
            this.cameraView.pixelBuffer = IntBuffer.allocate(height * width);
        }
        GLES20.glReadPixels(0, 0, width, height, 6408, 5121, this.cameraView.pixelBuffer);
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The backing array may be larger than width*height; the bitmap copies only as many pixels
        // as it holds, starting from index 0.
        output.copyPixelsFromBuffer(IntBuffer.wrap(this.cameraView.pixelBuffer.array()));
        // Rotation is reapplied only while the camera bridge reports an open camera.
        if (Camera1Bridge.getCamera() != null) {
            CameraView.applyRotation(this.cameraView, Camera1Bridge.getDisplayOrientation(), true, false);
        }
        if (this.useBitmapTexture) {
            GLES20.glDeleteTextures(1, new int[]{sourceTexture}, 0);
        }
        // The framebuffer and its texture are freed on every capture, because the read pixels
        // already live in the output bitmap.
        GLES20.glDeleteFramebuffers(1, framebuffers, 0);
        GLES20.glDeleteTextures(1, textures, 0);
        // This restores the on-screen viewport and preview frame size so the next preview draw is
        // not affected by the capture.
        GLES20.glViewport(0, 0, this.cameraView.viewWidth, this.cameraView.viewHeight);
        this.cameraView.filter.setFrameSize(this.cameraView.previewWidth, this.cameraView.previewHeight);
        // The bitmap is handed over only after GL state has been restored.
        this.cameraView.onBitmapCaptured(output, this.outputFile, this.orientation);
    }
}
