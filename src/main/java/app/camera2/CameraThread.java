/*
 * Background HandlerThread that runs camera work in order on its own looper and hands follow-up
 * work to the main looper. open posts a PictureTask, close posts a ThreadCleanupTask and
 * stopCamera posts a StopTask. Each of these requests first drops every pending message, so only
 * the latest one runs. Tasks reach the view through a weak reference, so this thread does not keep
 * the view alive.
 */
package app.camera2;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.lang.ref.WeakReference;

public class CameraThread extends HandlerThread {
    public final Handler cameraHandler;
    public Runnable closeTask = new ThreadCleanupTask(this);
    public Runnable openTask = new PictureTask(this);
    public final Handler mainHandler;
    public Runnable startTask;
    public Runnable stopTask;
    /**
     * Every task must cope with get() returning null once the view has been collected.
     */
    public WeakReference<CameraView> viewRef;

    public CameraThread(CameraView cameraView) {
        super("CameraHandler");
        this.stopTask = new StopTask(this);
        this.startTask = new StartPreviewTask(this);
        this.viewRef = new WeakReference<>(cameraView);
        // start() must run before getLooper(), because getLooper waits for the started thread's
        // looper.
        start();
        this.cameraHandler = new Handler(getLooper());
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public static Handler getMainHandler(CameraThread cameraThread) {
        return cameraThread.mainHandler;
    }

    public static Runnable getStartTask(CameraThread cameraThread) {
        return cameraThread.startTask;
    }

    public void open() {
        // Clearing the queue first means, for example, that an open issued right after a close
        // cancels the close if it has not run yet.
        this.cameraHandler.removeCallbacksAndMessages(null);
        this.cameraHandler.post(this.openTask);
    }

    public void close() {
        this.cameraHandler.removeCallbacksAndMessages(null);
        this.cameraHandler.post(this.closeTask);
    }

    public void stopCamera() {
        this.cameraHandler.removeCallbacksAndMessages(null);
        this.cameraHandler.post(this.stopTask);
    }
}
