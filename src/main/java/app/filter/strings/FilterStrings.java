/*
 * Maps a filter number to a string resource id and looks up its text. Both branches return
 * filter_none, so every filter value yields that label.
 */
package app.filter.strings;

import android.content.Context;

import app.camera.AppResourceStrings;

public abstract class FilterStrings {
    public static int getFilterNoneId(int filter) {
        if (filter != 0) {
            return AppResourceStrings.filter_none;
        }
        return AppResourceStrings.filter_none;
    }

    public static String getFilterLabel(Context context, int filter) {
        return context.getResources().getString(getFilterNoneId(filter));
    }
}
