/*
 * Watches the stop-loss price input. While the user types, a leading decimal point is rewritten to
 * "0.". Once the text settles, the input's background is reset to the stored drawable, and the gap
 * between the entered price and the fragment's last traded price is shown, formatted to the
 * fragment's decimal places. Empty text, or text starting with ".", clears the gap instead. Views
 * are looked up through the fragment's cached-view lookup on every call, so they must exist
 * whenever the watcher fires.
 */
package app.buysell.listeners;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.ids.ViewIds;

import app.format.NumberFormats;

import com.welmero.spark.uiModules.buysell.BaseBuySellFragment;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

public final class StopLossPriceWatcher implements TextWatcher {
    public final BaseBuySellFragment fragment;
    public final Drawable drawable;

    public StopLossPriceWatcher(BaseBuySellFragment fragment, Drawable drawable, BaseBuySellFragment hostFragment) {
        this.fragment = fragment;
        this.drawable = drawable;
    }


    @Override
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {


    }

    @Override
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {

        int edtStopLossPrice = ViewIds.edtStopLossPrice;

        boolean isEmpty = s == null || s.length() == 0;
        // Non-empty input that starts with "." is rewritten.
        if (!isEmpty && StringsKt.startsWith(s, ".", false)) {
            // Replace the input with "0." and move the cursor to its end
            ((AppCompatEditText)fragment._$_findCachedViewById(edtStopLossPrice)).setText("0.");
            // Calling setText re-enters this watcher with "0.", which does not start with ".", so
            // the rewrite happens only once per edit.
            EditText edtStopLossPrice1 = (AppCompatEditText)fragment._$_findCachedViewById(edtStopLossPrice);
            AppCompatEditText edtStopLossPrice2 = (AppCompatEditText)fragment._$_findCachedViewById(edtStopLossPrice);
            Editable editable = edtStopLossPrice2.getText();
            edtStopLossPrice1.setSelection(editable.length());
        }


    }

    @Override
    public void afterTextChanged(@Nullable Editable s) {
        // A null Editable counts as length 0, so it takes the branch that clears the difference.
        int length = s != null ? s.length() : 0;
        TextView tvStopLossDiff;
        if (length >= 1 && s != null && !StringsKt.startsWith(s, ".", false)) {
            EditText stopLossInput = (AppCompatEditText)fragment._$_findCachedViewById(ViewIds.edtStopLossPrice);
            // The background is reset only when the text is one the difference is computed from.
            stopLossInput.setBackground(drawable);
            // For a buy the entered price is subtracted from the last traded price, otherwise
            // the last traded price is subtracted from it: with LTP 100, buy input 95 and sell
            // input 105 both give 5.0.
            double difference = BaseBuySellFragment.isBuy(fragment)? BaseBuySellFragment.getLastTradedPrice(fragment) - Double.parseDouble(s.toString()): Double.parseDouble(s.toString()) - BaseBuySellFragment.getLastTradedPrice(fragment);
            tvStopLossDiff = (AppCompatTextView)fragment._$_findCachedViewById(ViewIds.tvStopLossDiff);
            // The difference is passed to formatDecimal as a string. For a buy with LTP 100 and
            // input "0.", the parsed price is 0.0 and the text shows 100.0 formatted.
            tvStopLossDiff.setText(NumberFormats.formatDecimal(String.valueOf(difference), BaseBuySellFragment.getDecimalPlaces(fragment)));
        } else {
            tvStopLossDiff = (AppCompatTextView)fragment._$_findCachedViewById(ViewIds.tvStopLossDiff);
            // Empty input, or input that starts with ".", leaves the difference text blank.
            tvStopLossDiff.setText("");
        }

    }
}
