/*
 * Bundles three executors: one background thread, a fixed pool of five threads and the main-thread
 * executor. The no-argument constructor creates them; the three-argument one takes them from the
 * caller.
 */
package payment.net.async;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ThreadPools
{
    /**
     * No getter exposes this executor; it is reachable only as the public field.
     */
    public final Executor singleThreadExecutor;
    public final Executor poolExecutor;
    public final Executor mainExecutor;
    
    public ThreadPools() {
        // This class never shuts these pools down, so their threads stay alive until something
        // else does.
        this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(5), new MainThreadExecutor());
    }
    
    public ThreadPools(final Executor SingleThreadExecutor, final Executor PoolExecutor, final Executor MainThreadExecutor) {
        super();
        this.singleThreadExecutor = SingleThreadExecutor;
        this.poolExecutor = PoolExecutor;
        this.mainExecutor = MainThreadExecutor;
    }
    
    public Executor getMainExecutor() {
        return this.mainExecutor;
    }
    
    public Executor getPoolExecutor() {
        return this.poolExecutor;
    }
}
