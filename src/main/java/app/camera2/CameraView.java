/*
 * Renders the camera-1 preview on the GL thread of a GLSurfaceView and turns a shutter press into
 * a saved picture. Other classes reach its state through the static helpers, which read or write
 * the public fields: the preview texture, the facing, and the rotation and flip flags. All GL work
 * is handed to the surface view's thread with queueEvent, which runs tasks one after another in
 * the order they were queued. A bitmap passed to onBitmapCaptured goes through save to a fresh
 * BitmapTask that reports to the stored saveListener.
 */
package app.camera2;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import app.camera3.Camera1Bridge;
import app.lib.camera.engine.filter.gles.base.ImageFilter;
import app.lib.camera.engine.util.BitmapTask;
import app.lib.camera.engine.util.PhotoSaver;

import java.io.File;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The camera-1 preview drawn through GL: the preview streams into an external texture
 * (PreviewSetupTask), each frame is drawn through the filter, and a picture is the current frame
 * rendered off-screen (CaptureTask) and saved by a BitmapTask.
 */
public class CameraView extends CameraRenderer {
    public static final String TAG = CameraView.class.getSimpleName();
    /**
     * Null until the preview texture is set up; while it is null, onDrawFrame draws nothing.
     */
    public SurfaceTexture surfaceTexture;
    public final FrameListener frameListener = new FrameListener(this);
    public int facing = CameraRenderer.defaultFacing;
    public int rotation;
    /**
     * Used for every drawn frame and also for a capture, where the vertical flag is passed
     * inverted.
     */
    public boolean flipHorizontal;
    public boolean flipVertical;
    /**
     * Kept from the last takePicture call and given to each BitmapTask that save starts, including
     * saves from onBitmapCaptured.
     */
    public PhotoSaver.SaveListener saveListener;

    public CameraView(GLSurfaceView surfaceView) {
        super(surfaceView);
    }

    public static String getTag() {
        return TAG;
    }

    public static void applyRotation(CameraView cameraView, int rotation, boolean flipHorizontal, boolean flipVertical) {
        cameraView.rotation = rotation;
        cameraView.flipHorizontal = flipHorizontal;
        cameraView.flipVertical = flipVertical;
    }

    public static SurfaceTexture getSurfaceTexture(CameraView cameraView) {
        return cameraView.surfaceTexture;
    }

    public static void setSurfaceTexture(CameraView cameraView, SurfaceTexture surfaceTexture) {
        cameraView.surfaceTexture = surfaceTexture;
    }

    public static FrameListener getFrameListener(CameraView cameraView) {
        return cameraView.frameListener;
    }

    public static ImageFilter getFilter(CameraView cameraView) {
        return cameraView.filter;
    }

    /** After the camera opened: the preview texture is set up on the GL thread, then the preview starts. */
    public static void setupCamera(CameraView cameraView) {
        cameraView.surfaceView.queueEvent(new PreviewSetupTask(cameraView));
        cameraView.surfaceView.queueEvent(Camera1Bridge::startPreview);
    }

    public static boolean needsFacingReset(CameraView cameraView) {
        // A default facing of -1 means there is nothing to reset to. E.g. default 0 and facing 1
        // gives true; default -1 gives false whatever the facing.
        return CameraRenderer.defaultFacing != -1 && cameraView.facing != CameraRenderer.defaultFacing;
    }

    public void onBitmapCaptured(Bitmap bitmap, File file, int orientation) {
        save(bitmap, file, false, false, orientation);
    }

    @Override
    public void autoFocus(float x, float y, Camera.AutoFocusCallback autoFocusCallback) {
        // Without an open camera nothing happens and the callback is never called.
        if (Camera1Bridge.getCamera() != null) {
            Camera1Bridge.getCamera().autoFocus(autoFocusCallback);
        }
    }

    /** Renders the current frame at preview size (GL rows run bottom up, so it is flipped back). */
    @Override
    public void takePicture(File file, PhotoSaver.SaveListener saveListener, Camera.ShutterCallback shutterCallback) {
        this.saveListener = saveListener;
        if (shutterCallback != null) {
            shutterCallback.onShutter();
        }
        Bitmap frame = Bitmap.createBitmap(this.previewWidth, this.previewHeight, Bitmap.Config.ARGB_8888);
        // E.g. with no flips set, CaptureTask gets horizontal false and vertical true; rotation
        // goes with it as the picture's orientation.
        this.surfaceView.queueEvent(new CaptureTask(this, frame, false, this.flipHorizontal, !this.flipVertical, file, this.rotation));
        this.surfaceView.requestRender();
    }

    @Override
    public void prepareCapture() {
        Camera1Bridge.startFocus();
    }

    @Override
    public void save(Bitmap bitmap, File file, boolean flipHorizontal, boolean flipVertical, int orientation) {
        // An earlier BitmapTask is handed to cancelPendingTask before the bitmapTask field is
        // replaced.
        cancelPendingTask();
        this.bitmapTask = new BitmapTask(bitmap, file, flipHorizontal, flipVertical, orientation, this.saveListener);
        this.bitmapTask.execute();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // A new surface brings a new GL context whose texture names are not valid, so the id is
        // reset to -1 until a new texture is made.
        this.textureId = -1;
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;
        GLES20.glViewport(0, 0, width, height);
        updateFilter();
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        if (this.surfaceTexture != null) {
            // updateTexImage latches the newest camera frame into the external texture and must
            // run on the GL thread, which onDrawFrame does.
            this.surfaceTexture.updateTexImage();
            this.filter.drawTexture(this.textureId, this.flipHorizontal, this.flipVertical);
        }
    }
}
