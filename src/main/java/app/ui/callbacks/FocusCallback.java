/*
 * Receives focus gains and losses together with the bound index.
 */
package app.ui.callbacks;

import android.view.View;

public interface FocusCallback {
   void onItemFocusChanged(int index, View view, boolean focus);
}
