/*
 * Process-wide thread pool for background Runnables, reached through a synchronized, lazily
 * created singleton.
 */
package app.util.concurrent;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class BackgroundExecutor {
    public volatile static BackgroundExecutor instance;

    public static final BlockingQueue<Runnable> workQueue;
    public static final TimeUnit keepAliveUnit;

    public ThreadPoolExecutor executor;

    static {
        keepAliveUnit = TimeUnit.SECONDS;
        workQueue = new LinkedBlockingQueue<>();
    }

    public BackgroundExecutor() {
        int coreThreads = 3;
        int maxThreads = 5;

        // The work queue is an unbounded LinkedBlockingQueue, so tasks beyond the three core
        // threads wait in the queue instead of starting extra threads.
        executor = new ThreadPoolExecutor(
                coreThreads,
                maxThreads,
                120,
                keepAliveUnit,
                workQueue);
    }

    public static synchronized BackgroundExecutor getInstance() {
        if (instance == null) {
            instance = new BackgroundExecutor();
        }

        return instance;
    }

    /**
     * An exception thrown by the task is held in the returned Future and resurfaces, wrapped in
     * ExecutionException, only when get() is called.
     */
    public Future<?> submit(Runnable r) {
        return executor.submit(r);
    }
}
