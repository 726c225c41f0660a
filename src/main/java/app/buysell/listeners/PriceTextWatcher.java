/*
 * Validates the first price field after each change and turns a leading decimal point into "0.".
 * For edit types 1, 3, 4 and 5 the typed price is checked against the sheet's lower and upper
 * limits. A price outside them disables the confirm button and shows the range. For other edit
 * types, any non-empty entry just clears the error styling. onTextChanged rewrites an entry that
 * starts with "." so the parse in afterTextChanged never sees a bare point.
 */
package app.buysell.listeners;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import app.ui.ids.ViewIds;

import com.welmero.spark.uiModules.buysell.AdvanceTradeEditOrderBottomSheet;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

public final class PriceTextWatcher implements TextWatcher {

    public final AdvanceTradeEditOrderBottomSheet sheet;
    /**
     * Background for a price that is in range or not range-checked.
     */
    public final Drawable normalBackground;
    /**
     * Background that marks a price outside the limits.
     */
    public final Drawable errorBackground;

    public PriceTextWatcher(AdvanceTradeEditOrderBottomSheet advanceTradeEditOrderBottomSheet, Drawable normalBackground, Drawable errorBackground, AdvanceTradeEditOrderBottomSheet advanceTradeEditOrderBottomSheet2) {
        this.sheet = advanceTradeEditOrderBottomSheet;
        this.normalBackground = normalBackground;
        this.errorBackground = errorBackground;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(@Nullable Editable editable) {
        int hasText = 0;
        // Empty text and text starting with "." fall through unchanged. The "." case is handled by
        // onTextChanged, whose rewrite to "0." calls this method again with a value that parses.
        if ((editable != null ? editable.length() : 0) >= 1 && editable != null && !StringsKt.startsWith(editable, ".", false)) {
            int editType = sheet.getEditType();
            // Only these edit types are range-checked, against limits that QuoteObserver and
            // RangeCoverObserver store on the sheet.
            if (editType == 1 || editType == 3 || editType == 4 || editType == 5) {
                if (editable.length() > 0) {
                    hasText = 1;
                }
                if (hasText != 0) {
                    MaterialTextView materialTextView = (MaterialTextView) sheet._$_findCachedViewById(ViewIds.tvEdt1Error);
                    Intrinsics.checkNotNullExpressionValue(materialTextView, "tvEdt1Error");
                    // The inline error hides before the range check.
                    materialTextView.setVisibility(View.GONE);
                    double lowerLimit = AdvanceTradeEditOrderBottomSheet.getLowerLimit(sheet);
                    double upperLimit = AdvanceTradeEditOrderBottomSheet.getUpperLimit(sheet);
                    double parseDouble = Double.parseDouble(editable.toString());
                    // Both limits are inclusive. With limits 100.0 and 110.0, typing 110 passes.
                    // Typing 120 disables confirm, shows the range group with the text "
                    // 100.0-110.0" and sets the error background.
                    if (parseDouble < lowerLimit || parseDouble > upperLimit) {
                        MaterialButton materialButton = (MaterialButton) sheet._$_findCachedViewById(ViewIds.btnConfirm);
                        Intrinsics.checkNotNullExpressionValue(materialButton, "btnConfirm");
                        materialButton.setEnabled(false);
                        Group group = (Group) sheet._$_findCachedViewById(ViewIds.groupRange);
                        Intrinsics.checkNotNullExpressionValue(group, "groupRange");
                        group.setVisibility(View.VISIBLE);
                        AppCompatTextView appCompatTextView = (AppCompatTextView) sheet._$_findCachedViewById(ViewIds.tvRangeDisp);
                        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvRangeDisp");
                        appCompatTextView.setText(" " + AdvanceTradeEditOrderBottomSheet.getLowerLimit(sheet) + "-" + AdvanceTradeEditOrderBottomSheet.getUpperLimit(sheet));
                        AppCompatEditText appCompatEditText = (AppCompatEditText) sheet._$_findCachedViewById(ViewIds.etEditPrice1);
                        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "etEditPrice1");
                        appCompatEditText.setBackground(errorBackground);
                        return;
                    }
                    // An in-range value re-enables confirm and restores the normal background,
                    // while the range group keeps whatever visibility it had.
                    MaterialButton materialButton2 = (MaterialButton) sheet._$_findCachedViewById(ViewIds.btnConfirm);
                    Intrinsics.checkNotNullExpressionValue(materialButton2, "btnConfirm");
                    materialButton2.setEnabled(true);
                    AppCompatEditText appCompatEditText2 = (AppCompatEditText) sheet._$_findCachedViewById(ViewIds.etEditPrice1);
                    Intrinsics.checkNotNullExpressionValue(appCompatEditText2, "etEditPrice1");
                    appCompatEditText2.setBackground(normalBackground);
                    return;
                }
                // Cannot be reached, because hasText is always 1 by this point.
                AppCompatEditText appCompatEditText4 = (AppCompatEditText) sheet._$_findCachedViewById(ViewIds.etEditPrice1);
                Intrinsics.checkNotNullExpressionValue(appCompatEditText4, "etEditPrice1");
                appCompatEditText4.setBackground(normalBackground);
                return;
            }
            if (editable.length() > 0) {
                hasText = 1;
            }
            // Other edit types skip the range check: any text restores the normal background and
            // hides the inline error, and the confirm button is left as it was.
            if (hasText != 0) {
                AppCompatEditText appCompatEditText3 = (AppCompatEditText) sheet._$_findCachedViewById(ViewIds.etEditPrice1);
                Intrinsics.checkNotNullExpressionValue(appCompatEditText3, "etEditPrice1");
                appCompatEditText3.setBackground(normalBackground);
                MaterialTextView materialTextView2 = (MaterialTextView) sheet._$_findCachedViewById(ViewIds.tvEdt1Error);
                Intrinsics.checkNotNullExpressionValue(materialTextView2, "tvEdt1Error");
                materialTextView2.setVisibility(View.GONE);
            }
        }
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(@Nullable CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {
        // Only a non-empty entry starting with "." is rewritten, and every other entry returns at
        // once.
        if ((charSequence == null || charSequence.length() == 0) || !StringsKt.startsWith(charSequence, ".", false)) {
            return;
        }
        ((AppCompatEditText) sheet._$_findCachedViewById(ViewIds.etEditPrice1)).setText("0.");
        AppCompatEditText appCompatEditText = (AppCompatEditText) sheet._$_findCachedViewById(ViewIds.etEditPrice1);
        AppCompatEditText appCompatEditText2 = (AppCompatEditText) sheet._$_findCachedViewById(ViewIds.etEditPrice1);
        Intrinsics.checkNotNullExpressionValue(appCompatEditText2, "etEditPrice1");
        Editable text = appCompatEditText2.getText();
        Intrinsics.checkNotNull(text);
        // The cursor moves to the end of "0." so typing continues after the point rather than at
        // the start.
        appCompatEditText.setSelection(text.length());
    }
}
