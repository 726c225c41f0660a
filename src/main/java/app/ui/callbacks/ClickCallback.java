/*
 * Receives a click together with the index it was bound to.
 */
package app.ui.callbacks;

import android.view.View;

public interface ClickCallback {
   void _internalCallbackOnClick(int index, View view);
}
