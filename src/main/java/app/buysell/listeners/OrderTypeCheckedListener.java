/*
 * Switches the edit sheet's first price field between limit and market mode when the order-type
 * radio selection changes. Limit mode sets price type "L" and makes the field editable with black
 * text. Market mode sets "MKT", fills the field with the sheet's stored market price text and
 * locks it in grey.
 */
package app.buysell.listeners;

import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.ui.ids.ViewIds;

import com.welmero.spark.uiModules.buysell.AdvanceTradeEditOrderBottomSheet;
import com.spark.angelbroking.R;

import kotlin.jvm.internal.Intrinsics;

public final class OrderTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public OrderTypeCheckedListener(AdvanceTradeEditOrderBottomSheet sheet) {
        this.sheet = sheet;
    }

    public final AdvanceTradeEditOrderBottomSheet sheet;

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // A checked id other than the two price buttons leaves the sheet unchanged.
        if (checkedId == R.id.rbLimitPrice) {
            TextView textView = (AppCompatTextView) sheet._$_findCachedViewById(ViewIds.tvEditPrice1);
            Intrinsics.checkNotNullExpressionValue(textView, "tvEditPrice1");
            textView.setText(sheet.getResources().getString(R.string.limit_price));
            // QuoteObserver checks this price type string, and live quotes overwrite the price
            // field only while it is "MKT".
            AdvanceTradeEditOrderBottomSheet.setPriceType(sheet, "L");
            AppCompatEditText appCompatEditText = (AppCompatEditText) sheet._$_findCachedViewById(ViewIds.etEditPrice1);
            Intrinsics.checkNotNullExpressionValue(appCompatEditText, "etEditPrice1");
            appCompatEditText.setEnabled(true);
            ((AppCompatEditText) sheet._$_findCachedViewById(ViewIds.etEditPrice1)).setTextColor(ContextCompat.getColor(sheet.requireContext(), R.color.title_black));
        } else if (checkedId == R.id.rbMarketPrice) {
            TextView textView2 = (AppCompatTextView) sheet._$_findCachedViewById(ViewIds.tvEditPrice1);
            Intrinsics.checkNotNullExpressionValue(textView2, "tvEditPrice1");
            textView2.setText(sheet.getResources().getString(R.string.market_price));
            AdvanceTradeEditOrderBottomSheet.setPriceType(sheet, "MKT");
            ((AppCompatEditText) sheet._$_findCachedViewById(ViewIds.etEditPrice1)).setText(AdvanceTradeEditOrderBottomSheet.getMarketPriceText(sheet));
            AppCompatEditText appCompatEditText2 = (AppCompatEditText) sheet._$_findCachedViewById(ViewIds.etEditPrice1);
            Intrinsics.checkNotNullExpressionValue(appCompatEditText2, "etEditPrice1");
            // The field is disabled so the user cannot type over the quoted price, which
            // QuoteObserver replaces on each matching quote while the type is "MKT".
            appCompatEditText2.setEnabled(false);
            ((AppCompatEditText) sheet._$_findCachedViewById(ViewIds.etEditPrice1)).setTextColor(ContextCompat.getColor(sheet.requireContext(), R.color.disabled_grey));
        }
    }
}
