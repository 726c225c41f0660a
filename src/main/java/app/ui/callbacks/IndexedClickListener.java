/*
 * Binds a fixed index to a ClickCallback so one callback can serve many views. Each click forwards
 * that index and the clicked view.
 */
package app.ui.callbacks;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
   public final int index;
   public final ClickCallback callback;
   public IndexedClickListener(ClickCallback callback, int index) {
      this.callback = callback;
      this.index = index;
   }

   @Override
   public void onClick(View v) {
      callback._internalCallbackOnClick(this.index, v);
   }
}
