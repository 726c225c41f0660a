/*
 * Binds a fixed index to a FocusCallback so one callback can serve many views. Each focus change
 * forwards the index, the view and whether it gained focus.
 */
package app.ui.callbacks;

import android.view.View;

public final class IndexedFocusListener implements View.OnFocusChangeListener {
   public final int index;
   public final FocusCallback callback;

   public IndexedFocusListener(FocusCallback callback, int index) {
      this.callback = callback;
      this.index = index;
   }

   @Override
   public void onFocusChange(View v, boolean hasFocus) {
      callback.onItemFocusChanged(this.index, v, hasFocus);
   }
}
