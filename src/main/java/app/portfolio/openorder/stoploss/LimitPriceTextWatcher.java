/*
 * Keeps the limit price field formatted and checked while the user types. beforeTextChanged stores
 * the text length on the sheet and the cursor position here. afterTextChanged compares the new
 * length with the stored length to decide whether to reformat, then rewrites a leading "." as
 * "0.", and finally checks the value against the sheet's minimum and maximum limit price. That
 * check drives the confirm button's enabled state and the field background, so it runs after every
 * edit to keep the button in step with the text.
 */
package app.portfolio.openorder.stoploss;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.welmero.spark.uiModules.portfolio.portfolio.openOrderPortfolio.EditStopLossOrderBottomSheet;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import app.format.NumberFormats;
import app.ui.ids.ViewIds;



import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

/**
 * Reformats the Limit Market Price field while typing, keeping the cursor in
 * place, and validates the limit price against the sheet's allowed range,
 * enabling or disabling the confirm button accordingly.
 */
public final class LimitPriceTextWatcher implements TextWatcher {

    public final EditStopLossOrderBottomSheet sheet;
    /**
     * Backgrounds supplied by the caller. normalBackground is restored on both price fields when
     * the input looks valid, and errorBackground marks an out-of-range limit price.
     */
    public final Drawable normalBackground;
    public final Drawable errorBackground;
    /**
     * Cursor position captured before each edit, then shifted by the length change so it can be
     * mapped into the reformatted text.
     */
    public int lastSelectionStart;

    public LimitPriceTextWatcher(EditStopLossOrderBottomSheet bottomSheet, Drawable background, Drawable errorBackground) {
        this.sheet = bottomSheet;
        this.normalBackground = background;
        this.errorBackground = errorBackground;
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int start, int count, int after) {
        // Stored on the sheet rather than in this watcher, and read back in afterTextChanged to
        // compute the length difference.
        EditStopLossOrderBottomSheet.setPreviousTextLength(sheet, String.valueOf(((TextInputEditText) sheet._$_findCachedViewById(ViewIds.etLimitMarketPrice)).getText()).length());
        lastSelectionStart = ((TextInputEditText) sheet._$_findCachedViewById(ViewIds.etLimitMarketPrice)).getSelectionStart();
    }

    @Override
    public void onTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
        int editableLength = String.valueOf(editable).length();
        // Positive when characters were added, negative when they were removed.
        int diff = editableLength - EditStopLossOrderBottomSheet.getPreviousTextLength(sheet);
        // Only single-character edits are reformatted; a paste or bulk delete that changes the
        // length by more than one leaves the text as typed. For example, "1,234" (5 chars) plus a
        // typed "5" gives diff 1, so the cursor moves from 5 to 6 before adjustCursorPosition maps
        // it into the new text. The watcher detaches itself around setText so the rewrite does not
        // call afterTextChanged again.
        if (String.valueOf(((TextInputEditText) sheet._$_findCachedViewById(ViewIds.etLimitMarketPrice)).getText()).length() > 0 &&
                Math.abs(diff) == 1) {
            ((TextInputEditText) sheet._$_findCachedViewById(ViewIds.etLimitMarketPrice)).
                    removeTextChangedListener(this);

            // Increase the value of lastSelectionStart by 1 or -1 based on diff
            lastSelectionStart = lastSelectionStart + (diff);
            ((TextInputEditText) sheet._$_findCachedViewById(ViewIds.etLimitMarketPrice)).
                    setText(NumberFormats.formatWithSeparator(String.valueOf(((TextInputEditText) sheet._$_findCachedViewById(ViewIds.etLimitMarketPrice)).getText()),
                            String.valueOf(editable)));
            ((TextInputEditText) sheet._$_findCachedViewById(ViewIds.etLimitMarketPrice)).
                    setSelection(NumberFormats.adjustCursorPosition(String.valueOf(((TextInputEditText) sheet._$_findCachedViewById(ViewIds.etLimitMarketPrice)).getText()),
                            String.valueOf(editable).length(), lastSelectionStart));
            ((TextInputEditText) sheet._$_findCachedViewById(ViewIds.etLimitMarketPrice)).
                    addTextChangedListener(this);
        }

        // A leading dot becomes "0." with the cursor placed at the end. This setText runs while
        // the watcher is still attached, so it fires the watcher again on the new text.
        if (editable != null && editable.length() != 0 && StringsKt.startsWith(editable, ".", false)) {
            ((TextInputEditText) sheet._$_findCachedViewById(ViewIds.etLimitMarketPrice)).setText("0.");
            ((TextInputEditText) sheet._$_findCachedViewById(ViewIds.etLimitMarketPrice)).
                    setSelection(((TextInputEditText) sheet._$_findCachedViewById
                            (ViewIds.etLimitMarketPrice)).getText().length());
        }

        // Text starting with "." skips validation. Both error labels are hidden and the trigger
        // field's background is reset before the range check, so a stale trigger error disappears
        // once a limit price is typed.
        if (String.valueOf(editable).length() >= 1
                && !StringsKt.startsWith(String.valueOf(editable), ".", false)) {
            MaterialTextView tvLimitMarketPriceError = (MaterialTextView) sheet._$_findCachedViewById
                    (ViewIds.tvLimitMarketPriceError);
            tvLimitMarketPriceError.setVisibility(View.GONE);

            MaterialTextView tvTriggerPriceError = (MaterialTextView) sheet._$_findCachedViewById
                    (ViewIds.tvTriggerPriceError);
            tvTriggerPriceError.setVisibility(View.GONE);

            TextInputEditText edtSLLayoutTriggerPrice = (TextInputEditText) sheet._$_findCachedViewById
                    (ViewIds.edtSLLayoutTriggerPrice);
            edtSLLayoutTriggerPrice.setBackground(normalBackground);

            String s = String.valueOf(editable);

            // The range check applies only in limit mode; in market mode the button state is left
            // as it was.
            if (((MaterialRadioButton) sheet._$_findCachedViewById
                    (ViewIds.rbSLLimitPrice)).isChecked() && s.length() > 0) {
                double minPriceDbl = EditStopLossOrderBottomSheet.getMinLimitPrice(sheet);
                double maxPriceDbl = EditStopLossOrderBottomSheet.getMaxLimitPrice(sheet);
                int length = s.length();
                boolean isEmptyOrDot = true;
                if (!(length == 0) && !s.equals(".")) {
                    isEmptyOrDot = false;
                }
                // Commas are stripped before parsing
                double edtSLOrderLimitPrice = !isEmptyOrDot ? Double.parseDouble(StringsKt.replace(s, ",", "", false)) : 0.0;
                // Bounds are inclusive. With a minimum of 100 and a maximum of 110, both 100 and
                // 110 enable confirm, while 110.05 disables it and shows errorBackground.
                if (edtSLOrderLimitPrice >= minPriceDbl && edtSLOrderLimitPrice <= maxPriceDbl) {
                    TextInputEditText etLimitMarketPrice = (TextInputEditText) sheet._$_findCachedViewById(ViewIds.etLimitMarketPrice);
                    etLimitMarketPrice.setBackground(normalBackground);

                    MaterialButton btnConfirmEdit = (MaterialButton) sheet._$_findCachedViewById(ViewIds.btnConfirmEdit);
                    btnConfirmEdit.setEnabled(true);
                } else {
                    MaterialButton btnConfirmEdit = (MaterialButton) sheet._$_findCachedViewById(ViewIds.btnConfirmEdit);
                    btnConfirmEdit.setEnabled(false);

                    TextInputEditText etLimitMarketPrice = (TextInputEditText) sheet._$_findCachedViewById(ViewIds.etLimitMarketPrice);
                    etLimitMarketPrice.setBackground(errorBackground);
                }
            }
        }
    }
}
