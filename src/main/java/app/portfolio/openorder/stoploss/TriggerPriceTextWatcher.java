/*
 * Watches the stop-loss trigger price field. beforeTextChanged records the field's length on the
 * sheet and the cursor in this watcher. afterTextChanged then works in order: it reformats a
 * one-character edit with separators and restores the cursor; it turns text beginning with a dot
 * into "0."; and for a non-empty value not ending in a dot it hides the limit-price and
 * trigger-price errors and sets the field background. onTextChanged does nothing, so errors are
 * cleared only once the value does not end in a dot.
 */
package app.portfolio.openorder.stoploss;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.welmero.spark.uiModules.portfolio.portfolio.openOrderPortfolio.EditStopLossOrderBottomSheet;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import app.ui.ids.ViewIds;
import app.format.NumberFormats;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class TriggerPriceTextWatcher implements TextWatcher {

    /**
     * Cursor before the edit, moved by the length change before NumberFormats.adjustCursorPosition
     * maps it into the reformatted text.
     */
    public int lastSelection;

    public final EditStopLossOrderBottomSheet sheet;

    public final Drawable errorBackground;

    public TriggerPriceTextWatcher(EditStopLossOrderBottomSheet sheet, Drawable errorBackground) {
        this.sheet = sheet;
        this.errorBackground = errorBackground;
    }

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
        boolean hasText;
        // Difference from the length recorded in beforeTextChanged. For example, "12" to "125"
        // gives 1 and is reformatted, while pasting to reach "12.5" gives 2 and is not.
        int extraLength = String.valueOf(editable).length() - EditStopLossOrderBottomSheet.getLastTextLength(sheet);
        TextInputEditText triggerPriceField = (TextInputEditText)sheet._$_findCachedViewById(ViewIds.edtSLLayoutTriggerPrice);
        Intrinsics.checkNotNullExpressionValue(triggerPriceField, "edtSLLayoutTriggerPrice");
        // Emptiness here is judged from the field's current text; the later checks use the
        // editable passed in.
        CharSequence fieldText = (CharSequence)String.valueOf(triggerPriceField.getText());
        if (fieldText.length() > 0) {
            hasText = true;
        } else {
            hasText = false;
        }

        // Reformat and restore the cursor when a single character was typed or deleted
        if (hasText && Math.abs(extraLength) == 1) {
            ((TextInputEditText)sheet._$_findCachedViewById(ViewIds.edtSLLayoutTriggerPrice)).removeTextChangedListener(this);
            // Example: a cursor at 2 before typing into "12" becomes 3, the position after the new
            // digit, before separators are counted in.
            lastSelection += extraLength;
            EditText editText = (TextInputEditText)sheet._$_findCachedViewById(ViewIds.edtSLLayoutTriggerPrice);
            String withSeparator = NumberFormats.formatWithSeparator(String.valueOf(((TextInputEditText)sheet._$_findCachedViewById(ViewIds.edtSLLayoutTriggerPrice)).getText()), String.valueOf(editable));
            editText.setText(withSeparator);
            triggerPriceField = (TextInputEditText)sheet._$_findCachedViewById(ViewIds.edtSLLayoutTriggerPrice);
            withSeparator = String.valueOf(((TextInputEditText)sheet._$_findCachedViewById(ViewIds.edtSLLayoutTriggerPrice)).getText());
            int adjustedIndex = NumberFormats.adjustCursorPosition(withSeparator, String.valueOf(editable).length(), lastSelection);
            triggerPriceField.setSelection(adjustedIndex);
            ((TextInputEditText)sheet._$_findCachedViewById(ViewIds.edtSLLayoutTriggerPrice)).addTextChangedListener(this);
        }

        boolean isEmpty;
        if (editable != null && editable.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        // A leading dot is completed to "0."
        if (!isEmpty && StringsKt.startsWith(editable, ".", false)) {
            TextInputEditText leadingDotField = (TextInputEditText)sheet._$_findCachedViewById(ViewIds.edtSLLayoutTriggerPrice);
            CharSequence zeroPrefix = (CharSequence)"0.";
            leadingDotField.setText(zeroPrefix);
            TextInputEditText selectionField = (TextInputEditText)sheet._$_findCachedViewById(ViewIds.edtSLLayoutTriggerPrice);
            TextInputEditText checkedField = (TextInputEditText)sheet._$_findCachedViewById(ViewIds.edtSLLayoutTriggerPrice);
            Intrinsics.checkNotNullExpressionValue(checkedField, "edtSLLayoutTriggerPrice");
            CharSequence currentText = checkedField.getText();
            Intrinsics.checkNotNull(currentText);
            // The cursor goes to the end, after "0.", so typing continues in the decimal part.
            selectionField.setSelection(currentText.length());
        }

        if (String.valueOf(editable).length() <= 0) {
            hasText = false;
        } else {
            hasText = true;
        }

        // A trailing dot means the number is still being typed: "12." leaves the errors shown
        // while "12.5" clears them, and empty text also leaves them.
        if (hasText && !StringsKt.endsWith(String.valueOf(editable), ".", false)) {
            MaterialTextView tvLimitMarketPriceError = (MaterialTextView)sheet._$_findCachedViewById(ViewIds.tvLimitMarketPriceError);
            Intrinsics.checkNotNullExpressionValue(tvLimitMarketPriceError, "tvLimitMarketPriceError");
            tvLimitMarketPriceError.setVisibility(View.GONE);
            MaterialTextView tvTriggerLimitPriceError = (MaterialTextView)sheet._$_findCachedViewById(ViewIds.tvTriggerPriceError);
            Intrinsics.checkNotNullExpressionValue(tvTriggerLimitPriceError, "tvTriggerPriceError");
            tvTriggerLimitPriceError.setVisibility(View.GONE);
            EditText edtSLLayoutTriggerPrice = (TextInputEditText)sheet._$_findCachedViewById(ViewIds.edtSLLayoutTriggerPrice);
            Intrinsics.checkNotNullExpressionValue(edtSLLayoutTriggerPrice, "edtSLLayoutTriggerPrice");
            edtSLLayoutTriggerPrice.setBackground(errorBackground);

        }

    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int start, int count, int after) {
        // The length goes into the sheet slot that the quantity watchers also write, so
        // afterTextChanged must read it during this same edit, before another field changes it.
        EditStopLossOrderBottomSheet.setLastTextLength(sheet, String.valueOf(((TextInputEditText)sheet._$_findCachedViewById(ViewIds.edtSLLayoutTriggerPrice)).getText()).length());
        lastSelection = ((TextInputEditText)sheet._$_findCachedViewById(ViewIds.edtSLLayoutTriggerPrice)).getSelectionStart();
    }

    @Override
    public void onTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {
    }

}
