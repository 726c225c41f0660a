/*
 * A static factory that ignores its context and cache arguments and returns a new, stateless
 * instance on every call.
 */
package app.factory;

import android.content.Context;

import androidx.annotation.NonNull;

public class TableFactory {
    @NonNull
    public static TableFactory create(@NonNull Context context, @NonNull String cache) {
        return new TableFactory();
    }
}
