/*
 * Enables and colours the proceed button of the address-entry row as the user types, using the
 * adapter's format check.
 */
package app.ui.vpa;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;

import app.resource.ids.ColorResources;
import app.resource.ids.DrawableResources;

public class VpaTextWatcher implements TextWatcher {
    public final IntentAdapter adapter;
    public final VpaViewHolder holder;

    public VpaTextWatcher(IntentAdapter adapter, VpaViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Only onTextChanged acts; TextWatcher requires the other two callbacks.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Commas are removed only for the check, so "ab,c@bank" is tested as "abc@bank" and
        // enables the button. The field text itself is not changed.
        String inputText = s.toString().replaceAll(",", "");
        if (IntentAdapter.isValidVpa(adapter, inputText)) {
            VpaViewHolder.getProceedText(holder).setEnabled(true);

            // On API 22 and above the button gets a drawable background; older versions get a flat
            // colour from resources.
            if (sdkInt >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                VpaViewHolder.getProceedText(holder).setBackgroundResource(DrawableResources.intentsdk_blue_bg);
            } else {
                VpaViewHolder.getProceedText(holder).setBackgroundColor(IntentAdapter.getContext(adapter).getResources().getColor(ColorResources.colorPrimary));
            }
        } else {
            // A failing check disables the button, so VpaClickListener gets no clicks until the
            // text matches again.
            VpaViewHolder.getProceedText(holder).setEnabled(false);

            if (sdkInt >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                VpaViewHolder.getProceedText(holder).setBackgroundResource(DrawableResources.intentsdk_lightgray_bg);
            } else {
                VpaViewHolder.getProceedText(holder).setBackgroundColor(IntentAdapter.getContext(adapter).getResources().getColor(ColorResources.intentsdk_gray_bg));
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
