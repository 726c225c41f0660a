/*
 * Shared helper that posts Runnables to the main thread's Looper through a single Handler, so
 * background work can hand results to UI code.
 */
package app.util.concurrent;

import android.os.Handler;
import android.os.Looper;

public class MainThreadPoster {
    public static MainThreadPoster instance;

    public Handler mainHandler;

    public MainThreadPoster() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static synchronized MainThreadPoster getInstance() {
        if (instance == null) {
            instance = new MainThreadPoster();
        }

        return instance;
    }

    /**
     * The runnable is always queued rather than run inline, even when this is called on the main
     * thread.
     */
    public void post(Runnable r) {
        mainHandler.post(r);
    }
}
