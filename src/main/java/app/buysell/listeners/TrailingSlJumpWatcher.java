/*
 * Restores the stored drawable as the background of the trailing stop-loss jump price input each
 * time its text changes. The before and after callbacks do nothing.
 */
package app.buysell.listeners;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.ids.ViewIds;

import com.welmero.spark.uiModules.buysell.BaseBuySellFragment;

import org.jetbrains.annotations.Nullable;

public final class TrailingSlJumpWatcher implements TextWatcher {

    public final BaseBuySellFragment fragment;
    public final Drawable drawable;

    public TrailingSlJumpWatcher(BaseBuySellFragment fragment, Drawable drawable) {
        this.fragment = fragment;
        this.drawable = drawable;
    }


    @Override
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {


    }

    @Override
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {

        // The input is looked up through the fragment on every change rather than kept in a field,
        // so the background is always set on the view the fragment currently caches.
        EditText jumpPriceInput = (AppCompatEditText) fragment._$_findCachedViewById(ViewIds.edtTrailingSLJumpPrice);
        jumpPriceInput.setBackground(drawable);
    }

    @Override
    public void afterTextChanged(@Nullable Editable s) {

    }
}
