/*
 * Watches the quantity field of the edit stop-loss sheet. beforeTextChanged stores the field's
 * length on the sheet and keeps the cursor in this watcher. afterTextChanged uses both: for a
 * single-character insertion or deletion, it rewrites the field through
 * NumberFormats.formatWithSeparator and places the cursor with NumberFormats.adjustCursorPosition.
 * The watcher removes itself during the rewrite and re-adds itself after it. onTextChanged sets
 * the field's background and hides the quantity error on each edit.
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

public final class QuantityTextWatcher implements TextWatcher {

    /**
     * Cursor before the edit, adjusted by the one-character length change so it stays next to the
     * edited digit.
     */
    public int lastSelection;

    public final EditStopLossOrderBottomSheet sheet;
    public final Drawable errorBackground;

    public QuantityTextWatcher(EditStopLossOrderBottomSheet sheet, Drawable errorBackground) {
        this.sheet = sheet;
        this.errorBackground = errorBackground;
    }

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
        // Measured against the length saved in beforeTextChanged. Example: deleting from "250" to
        // "25" gives -1, and a cursor at 3 moves to 2. Larger jumps, such as pasting, leave the
        // text as typed.
        int extraLength =  String.valueOf(editable).length() - EditStopLossOrderBottomSheet.getLastTextLength(sheet);
        // Reformat and restore the cursor when a single character was typed or deleted
        if (String.valueOf(((TextInputEditText)sheet._$_findCachedViewById(ViewIds.etQtyValue)).getText()).length() > 0 && Math.abs(extraLength) == 1) {
            ((TextInputEditText)sheet._$_findCachedViewById(ViewIds.etQtyValue)).removeTextChangedListener(this);
            lastSelection += extraLength;
            EditText editText = (TextInputEditText)sheet._$_findCachedViewById(ViewIds.etQtyValue);
            String withSeparator = NumberFormats.formatWithSeparator(String.valueOf(((TextInputEditText)sheet._$_findCachedViewById(ViewIds.etQtyValue)).getText()), String.valueOf(editable));
            // The listener is detached at this point, so this setText does not call back into the
            // watcher and cannot loop.
            editText.setText(withSeparator);
            TextInputEditText triggerPriceField = (TextInputEditText)sheet._$_findCachedViewById(ViewIds.etQtyValue);
            withSeparator =   String.valueOf(((TextInputEditText)sheet._$_findCachedViewById(ViewIds.etQtyValue)).getText());
            int adjustedIndex = NumberFormats.adjustCursorPosition(withSeparator, String.valueOf(editable).length(), lastSelection);
            triggerPriceField.setSelection(adjustedIndex);
            ((TextInputEditText)sheet._$_findCachedViewById(ViewIds.etQtyValue)).addTextChangedListener(this);
        }

    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int start, int count, int after) {
        // The length goes into the same sheet slot that the other field watchers use, so it is
        // read back in the afterTextChanged of this same edit.
        EditStopLossOrderBottomSheet.setLastTextLength(sheet, String.valueOf(((TextInputEditText)sheet._$_findCachedViewById(ViewIds.etQtyValue)).getText()).length());
        lastSelection = ((TextInputEditText)sheet._$_findCachedViewById(ViewIds.etQtyValue)).getSelectionStart();
    }

    @Override
    public void onTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {
        // Called on every user edit before afterTextChanged, so the quantity error is hidden as
        // soon as typing starts.
        TextInputEditText etQtyValue = (TextInputEditText)sheet._$_findCachedViewById(ViewIds.etQtyValue);
        Intrinsics.checkNotNullExpressionValue(etQtyValue, "etQtyValue");
        etQtyValue.setBackground(errorBackground);
        MaterialTextView tvQtyError = (MaterialTextView)sheet._$_findCachedViewById(ViewIds.tvQtyError);
        Intrinsics.checkNotNullExpressionValue(tvQtyError, "tvQtyError");
        tvQtyError.setVisibility(View.GONE);
    }
}
