/*
 * Watches the disclosed-quantity field of the edit stop-loss sheet. beforeTextChanged records the
 * field's length on the sheet and the cursor position in this watcher. afterTextChanged compares
 * the new length with that record; for a one-character edit it rewrites the text through
 * NumberFormats.formatWithSeparator and restores the cursor. onTextChanged sets the field's
 * background and hides its error text on each change it sees. The watcher detaches itself while
 * rewriting, so its own setText does not call it again.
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

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class DiscloseQuantityTextWatcher implements TextWatcher {

    /**
     * Cursor position captured before an edit, then shifted by the length change so it points just
     * after a typed character or at the point of a deletion.
     */
    public int lastSelection;

    public final EditStopLossOrderBottomSheet sheet;

    public final Drawable errorBackground;

    public DiscloseQuantityTextWatcher(EditStopLossOrderBottomSheet sheet, Drawable errorBackground) {
        this.sheet = sheet;
        this.errorBackground = errorBackground;
    }
    @Override
    public void afterTextChanged(@Nullable Editable editable) {
        // Length change since beforeTextChanged. The earlier length is kept on the sheet, and the
        // other field watchers write the same slot. Example: "1234" to "12345" gives 1, while a
        // two-character paste gives 2 and skips reformatting.
        int extraLength = String.valueOf(editable).length() - EditStopLossOrderBottomSheet.getLastTextLength(sheet);
        // Reformat and restore the cursor when a single character was typed or deleted
        if (String.valueOf(((TextInputEditText)sheet._$_findCachedViewById(ViewIds.etDiscloseQuantityValue)).getText()).length() > 0 && Math.abs(extraLength) == 1) {
            ((TextInputEditText)sheet._$_findCachedViewById(ViewIds.etDiscloseQuantityValue)).removeTextChangedListener(this);
            lastSelection += extraLength;
            EditText editText = (TextInputEditText)sheet._$_findCachedViewById(ViewIds.etDiscloseQuantityValue);
            // The new text is built from the field's current text and the editable. The listener
            // was removed just before, so the setText that follows triggers none of this watcher's
            // callbacks.
            String withSeparator = NumberFormats.formatWithSeparator(String.valueOf(((TextInputEditText)sheet._$_findCachedViewById(ViewIds.etDiscloseQuantityValue)).getText()), String.valueOf(editable));
            editText.setText(withSeparator);
            TextInputEditText triggerPriceField = (TextInputEditText)sheet._$_findCachedViewById(ViewIds.etDiscloseQuantityValue);
            withSeparator =  String.valueOf(((TextInputEditText)sheet._$_findCachedViewById(ViewIds.etDiscloseQuantityValue)).getText()) ;
            int adjustedIndex = NumberFormats.adjustCursorPosition(withSeparator, String.valueOf(editable).length(), lastSelection);
            triggerPriceField.setSelection(adjustedIndex);
            ((TextInputEditText)sheet._$_findCachedViewById(ViewIds.etDiscloseQuantityValue)).addTextChangedListener(this);
        }

    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int start, int count, int after) {
        // Runs first in each edit cycle, so afterTextChanged compares against this field's length
        // and cursor from just before the edit.
        EditStopLossOrderBottomSheet.setLastTextLength(sheet, String.valueOf(((TextInputEditText)sheet._$_findCachedViewById(ViewIds.etDiscloseQuantityValue)).getText()).length());
        lastSelection = ((TextInputEditText)sheet._$_findCachedViewById(ViewIds.etDiscloseQuantityValue)).getSelectionStart();
    }


    @Override
    public void onTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {
        TextInputEditText triggerPrice = (TextInputEditText)sheet._$_findCachedViewById(ViewIds.etDiscloseQuantityValue);
        Intrinsics.checkNotNullExpressionValue(triggerPrice, "etDiscloseQuantityValue");
        // Runs before afterTextChanged on every change this watcher sees, so the error text
        // disappears as soon as the user edits. The background becomes the drawable given at
        // construction.
        triggerPrice.setBackground(errorBackground);
        MaterialTextView tvTriggerLimitPriceError = (MaterialTextView)sheet._$_findCachedViewById(ViewIds.tvDiscloseQuantityError);
        Intrinsics.checkNotNullExpressionValue(tvTriggerLimitPriceError, "tvDiscloseQuantityError");
        tvTriggerLimitPriceError.setVisibility(View.GONE);
    }
}
