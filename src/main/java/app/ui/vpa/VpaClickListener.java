/*
 * Handles the proceed button of the address-entry row by passing the typed text to the adapter's
 * callback.
 */
package app.ui.vpa;

import android.view.View;

public class VpaClickListener implements View.OnClickListener {
    public final IntentAdapter adapter;
    public final VpaViewHolder holder;

    public VpaClickListener(IntentAdapter adapter, VpaViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Empty input is ignored without feedback. The callback gets the raw text with any commas
        // still in it, even though VpaTextWatcher strips commas before it checks the format.
        if (!VpaViewHolder.getVpaEditText(holder).getText().toString().isEmpty()) {
            IntentAdapter.getCallback(adapter).onVpaEntered(VpaViewHolder.getVpaEditText(holder).getText().toString());
        }
    }

}
