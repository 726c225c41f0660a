package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import n.e0.c.r_2;

import org.jetbrains.annotations.NotNull;

public final class PrefsHelper {
    public static final PrefsHelper INSTANCE = new PrefsHelper();

    @NotNull
    public final SharedPreferences getPrefs(@NotNull Context context, @NotNull String name) {
        r_2.f(context, "context");
        r_2.f(name, "name");
        SharedPreferences prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        // Fails fast if the platform returns null.
        r_2.e(prefs, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
        return prefs;
    }
}
