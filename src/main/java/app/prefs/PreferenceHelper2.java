package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

/**
 * Helpers for locating the app's shared preferences file, plus abstract accessors that subclasses
 * supply from their own context.
 */
public abstract class PreferenceHelper2 {
    public static SharedPreferences getPreferences(Context context) {
        // The file name and mode come from the two helpers below, so every caller opens the same
        // file.
        return context.getSharedPreferences(getPreferencesName(context), getPreferencesMode());
    }
    public static String getPreferencesName(Context context) {
        // Builds the name as the package name followed by "_preferences".
        return context.getPackageName() + "_preferences";
    }
    public static int getPreferencesMode() {
        // MODE_PRIVATE keeps the file readable only by this app's user id.
        return Context.MODE_PRIVATE;
    }

    public abstract boolean isEnabled();

    /**
     * Provides a method to get an instance of shared preferences from
     * the context provided by implementing classes.
     *
     * @return an instance of {@link SharedPreferences}.
     */
    public abstract SharedPreferences getSharedPreferences();

    /**
     * Provides an editable interface to shared preferences from the context
     * of the implementing classes.
     *
     * @return an instance of {@link android.content.SharedPreferences.Editor}.
     */
    public abstract SharedPreferences.Editor getEditor();

    /**
     * Provides an instance of BooleanPreferenceStore to store and get boolean values from a
     * preferences provider.
     *
     * @return an instance of {@link BooleanPreferenceStore}.
     */
    @Nullable
    public abstract BooleanPreferenceStore getBooleanStore();
}
