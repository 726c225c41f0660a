/*
 * Executor that runs each submitted Runnable on the Android main thread by posting it to a Handler
 * bound to the main Looper.
 */
package payment.net.async;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements Executor
{
    public final Handler mainHandler;
    
    public MainThreadExecutor() {
        super();
        // Binding to getMainLooper lets this be constructed on any thread and still run commands
        // on the main one.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }
    
    @Override
    public void execute(final Runnable command) {
        // post only queues the command; it runs later on the main thread, not before execute
        // returns.
        this.mainHandler.post(command);
    }
}
