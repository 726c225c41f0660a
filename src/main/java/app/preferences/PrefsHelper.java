/*
 * Single point that opens a named SharedPreferences file in private mode for the getters in
 * AppPrefs.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PrefsHelper {
    public static final PrefsHelper INSTANCE = new PrefsHelper();

    @NotNull
    public static SharedPreferences getPrefs(@NotNull Context context, @NotNull String name) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(name, "name");
        // MODE_PRIVATE keeps the file readable only by this app. Android returns the same cached
        // instance for a repeated name within the process.
        SharedPreferences prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
        return prefs;
    }
}
