/*
 * Prints the stack trace of a failed remote-config fetch to standard error and does nothing else.
 * It holds no state, so the shared INSTANCE can be passed wherever a failure listener is needed.
 */
package app.remoteconfig;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FetchFailureLogger implements OnFailureListener {
    public static final FetchFailureLogger INSTANCE = new FetchFailureLogger();

    public FetchFailureLogger() {
    }

    @Override
    public final void onFailure(@NotNull Exception exceptions) {
        Intrinsics.checkNotNullParameter(exceptions, "exceptions");
        exceptions.printStackTrace();
    }
}
