/*
 * Shows the soft keyboard for an address field. IntentAdapter.focusAndShowKeyboard posts it 200 ms
 * after the field requests focus.
 */
package app.ui.vpa;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

public class KeyboardShowRunnable implements Runnable {
    public final IntentAdapter adapter;
    public final AppCompatEditText editText;

    public KeyboardShowRunnable(IntentAdapter adapter, AppCompatEditText editText) {
        this.adapter = adapter;
        this.editText = editText;
    }

    @Override
    public void run() {
        // The input method service is taken from the adapter's context, not from the field.
        InputMethodManager imm = (InputMethodManager) IntentAdapter.getContext(adapter).getSystemService(Context.INPUT_METHOD_SERVICE);
        // No flags are passed, so this is an explicit show request for the field that already
        // holds focus.
        imm.showSoftInput(editText, 0);
    }

}
