/*
 * Abstract GL renderer base that owns the full-screen vertex and texture coordinate buffers, the
 * current ImageFilter, and the preview and view sizes that subclasses and the capture and setup
 * tasks read and write. The constructor installs itself as the GLSurfaceView's renderer with a
 * GLES 2 context. Work that touches GL from other threads is therefore routed through queueEvent,
 * as setFacing and queueFilterDraw do. Subclasses supply focusing, capture and saving, and
 * updateFilter pushes the stored view and preview sizes into the filter.
 */
package app.camera2;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;

import app.lib.camera.engine.filter.gles.base.ImageFilter;
import app.lib.camera.engine.util.BitmapTask;
import app.lib.camera.engine.util.Geometry;
import app.lib.camera.engine.util.PhotoSaver;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

public abstract class CameraRenderer implements GLSurfaceView.Renderer {
    /**
     * Facing that StartPreviewTask passes to setFacing when the view needs its facing reset.
     */
    public static int defaultFacing = -1;
    public BitmapTask bitmapTask;
    public final FloatBuffer textureBuffer;
    /**
     * -1 means no external camera texture exists yet; PreviewSetupTask creates one only while this
     * is -1.
     */
    public int textureId = -1;
    public final GLSurfaceView surfaceView;
    public int previewHeight;
    public int previewWidth;
    /**
     * Shared with capture and preview setup and reused between captures; it is reallocated only
     * when its capacity is too small for a frame.
     */
    public IntBuffer pixelBuffer;
    public int viewWidth;
    public ImageFilter filter;
    public final FloatBuffer vertexBuffer;
    public int viewHeight;

    public CameraRenderer(GLSurfaceView surfaceView) {
        this.surfaceView = surfaceView;
        this.filter = new ImageFilter();
        // GL reads these coordinates, so they go in direct, native-order buffers of 4 bytes per
        // float. The position is reset to 0 after put so drawing starts at the first vertex.
        this.vertexBuffer = ByteBuffer.allocateDirect(Geometry.vertexCoords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        ((Buffer) this.vertexBuffer.put(Geometry.vertexCoords)).position(0);
        this.textureBuffer = ByteBuffer.allocateDirect(Geometry.textureCoords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        ((Buffer) this.textureBuffer.put(Geometry.textureCoords)).position(0);
        // The client version must be set before setRenderer, which starts the GL thread.
        surfaceView.setEGLContextClientVersion(2);
        surfaceView.setRenderer(this);
        // GLSurfaceView requires setRenderMode to come after setRenderer.
        surfaceView.setRenderMode(0);
    }

    public void setFacing(int facing) {
        // The facing change runs on the GL thread, and a render is then requested so it takes
        // effect.
        this.surfaceView.queueEvent(new SetFacingTask(this, facing));
        this.surfaceView.requestRender();
    }

    public void updateFilter() {
        // The filter needs both sizes before it draws; the null check allows a subclass to clear
        // the filter.
        if (this.filter != null) {
            this.filter.setDisplaySize(this.viewWidth, this.viewHeight);
            this.filter.setFrameSize(this.previewWidth, this.previewHeight);
        }
    }

    public abstract void autoFocus(float x, float y, Camera.AutoFocusCallback autoFocusCallback);

    public abstract void takePicture(File file, PhotoSaver.SaveListener saveListener, Camera.ShutterCallback shutterCallback);

    public abstract void prepareCapture();

    public void onSurfaceIdle() {
    }

    public abstract void save(Bitmap bitmap, File file, boolean flipHorizontal, boolean flipVertical, int orientation);

    public void cancelPendingTask() {
        if (this.bitmapTask != null) {
            this.bitmapTask.cancel(true);
        }
    }

    public void queueFilterDraw() {
        this.surfaceView.queueEvent(new RenderRequestTask(this));
    }
}
