/*
 * Watches the second price field. Unlike the first field's watcher it does no range check, and all
 * its work happens in onTextChanged. An entry starting with "." is rewritten to "0.", and any
 * non-empty entry clears the error background and hides the field's inline error.
 */
package app.buysell.listeners;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.ids.ViewIds;

import com.welmero.spark.uiModules.buysell.AdvanceTradeEditOrderBottomSheet;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

public final class SecondPriceTextWatcher implements TextWatcher {

    public final AdvanceTradeEditOrderBottomSheet sheet;
    /**
     * The background restored whenever the field has text; this watcher holds no error background.
     */
    public final Drawable normalBackground;

    public SecondPriceTextWatcher(AdvanceTradeEditOrderBottomSheet advanceTradeEditOrderBottomSheet, Drawable normalBackground) {
        this.sheet = advanceTradeEditOrderBottomSheet;
        this.normalBackground = normalBackground;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(@Nullable Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(@Nullable CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {
        // A non-empty entry starting with "." becomes "0.". The nested call that setText causes
        // sees "0.", skips this block and runs only the clearing step.
        if (!((charSequence == null || charSequence.length() == 0) || !StringsKt.startsWith(charSequence, ".", false))) {
            ((AppCompatEditText) sheet._$_findCachedViewById(ViewIds.etEditPrice2)).setText("0.");
            AppCompatEditText appCompatEditText = (AppCompatEditText) sheet._$_findCachedViewById(ViewIds.etEditPrice2);
            AppCompatEditText appCompatEditText2 = (AppCompatEditText) sheet._$_findCachedViewById(ViewIds.etEditPrice2);
            Intrinsics.checkNotNullExpressionValue(appCompatEditText2, "etEditPrice2");
            Editable text = appCompatEditText2.getText();
            Intrinsics.checkNotNull(text);
            // The cursor goes to the end so the next digit lands after the point.
            appCompatEditText.setSelection(text.length());
        }
        // This step also runs on the original text after a rewrite, so the error styling clears in
        // both the nested and the outer call. An empty field keeps whatever error styling it had.
        if (charSequence != null && charSequence.length() > 0) {
            AppCompatEditText appCompatEditText3 = (AppCompatEditText) sheet._$_findCachedViewById(ViewIds.etEditPrice2);
            Intrinsics.checkNotNullExpressionValue(appCompatEditText3, "etEditPrice2");
            appCompatEditText3.setBackground(normalBackground);
            MaterialTextView materialTextView = (MaterialTextView) sheet._$_findCachedViewById(ViewIds.tvEdt2Error);
            Intrinsics.checkNotNullExpressionValue(materialTextView, "tvEdt2Error");
            materialTextView.setVisibility(View.GONE);
        }
    }
}
