/*
 * Static helper that hides the soft keyboard for whichever view of an activity currently has
 * focus.
 */
package ui.keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public abstract class KeyboardUtils {

    public static boolean enabled;

    public static void hideKeyboard(Activity ctx) {
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Nothing happens when the input method is inactive or no view holds focus, since hiding
        // needs that view's window token.
        if (imm.isActive()) {
            View currentFocusedView = ctx.getCurrentFocus();
            if (currentFocusedView != null) {
                // Flag 0 passes no extra hide options.
                imm.hideSoftInputFromWindow(ctx.getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

}
