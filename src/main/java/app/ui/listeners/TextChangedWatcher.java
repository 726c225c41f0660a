/*
 * Passes the full text to the callback after each edit and ignores the before-change and on-change
 * events. A null Editable reaches the callback as the string "null" via String.valueOf.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public final class TextChangedWatcher implements TextWatcher {

   public final Function1<? super String, Unit> callback;

   public TextChangedWatcher(
           Function1<? super String, Unit> callback) {
      this.callback = callback;
   }

   @Override
   public void afterTextChanged(@Nullable Editable editable) {
      callback.invoke(String.valueOf(editable));
   }

   @Override
   public void beforeTextChanged(@Nullable CharSequence charSequence, int start, int count, int after) {

   }

   @Override
   public void onTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {

   }
}
