/*
 * Forwards a finished remote-config fetch to its manager, but only when the fetch succeeded.
 */
package app.remoteconfig;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FetchCompleteListener<TResult> implements OnCompleteListener<Boolean> {
    public final RemoteConfigManager manager;


    @Override
    public final void onComplete(@NotNull Task<Boolean> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // The Boolean task result is never read, so the theme reloads after every successful fetch
        // even when no new values were activated. Failures are left to FetchFailureLogger.
        if (task.isSuccessful()) {
            RemoteConfigManager.onFetchComplete(manager);
        }
    }

    public FetchCompleteListener(RemoteConfigManager manager) {
        this.manager = manager;
    }
}
