/*
 * Handles the confirm tap on the stop-loss edit sheet. It reads four inputs from the sheet's
 * cached views, turns each into a number and passes them to the sheet's isOrderInputValid check.
 * Only when that check passes does it notify the sheet through onModifyOrder, build a
 * ModifyOrderRequestAMO with the same values and hand it to the sheet's BuySellViewModel. The
 * limit-price radio button decides both the order type string and whether the limit price is sent
 * or replaced by 0.0.
 */
package app.portfolio.openorder.stoploss;

import android.view.View;

import com.welmero.spark.uiModules.buysell.BuySellViewModel;
import com.welmero.spark.uiModules.portfolio.portfolio.openOrderPortfolio.EditStopLossOrderBottomSheet;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;

import app.ui.ids.ViewIds;

import kotlin.text.StringsKt;

import spark.trade.v1.TradeOuterClass;

/**
 * Confirms the stop-loss edit bottom sheet: parses the disclosed
 * qty / qty / trigger price / limit price, validates them via
 * {@link EditStopLossOrderBottomSheet#isOrderInputValid}, then sends the
 * modify request through {@link BuySellViewModel}.
 */
public final class ConfirmModifyClickListener
        implements View.OnClickListener {

    /**
     * The sheet owns every view and helper used here; the listener keeps no state of its own.
     */
    public final EditStopLossOrderBottomSheet sheet;

    public ConfirmModifyClickListener(EditStopLossOrderBottomSheet editStopLossOrderBottomSheet) {
        this.sheet = editStopLossOrderBottomSheet;
    }

    @Override
    public final void onClick(View it) {
        // Clears any earlier message before a fresh validation run.
        EditStopLossOrderBottomSheet.setMessage(sheet, "");
        String discloseQuantity = String.valueOf(((TextInputEditText) sheet._$_findCachedViewById(ViewIds.etDiscloseQuantityValue)).getText());
        if (StringsKt.isBlank(discloseQuantity)) {
            discloseQuantity = null;
        }
        // Blank input counts as zero. Commas are removed first, so "1,000" becomes 1000.
        // Long.parseLong throws NumberFormatException on any other non-digit text.
        long discloseQty = discloseQuantity != null ? Long.parseLong(StringsKt.replace(discloseQuantity, ",", "", false)) : 0L;

        String qtyText = String.valueOf(((TextInputEditText) sheet._$_findCachedViewById(ViewIds.etQtyValue)).getText());
        if (StringsKt.isBlank(qtyText)) {
            qtyText = null;
        }
        long qty = 0L;
        if (qtyText != null) {
            qty = Long.parseLong(StringsKt.replace(qtyText, ",", "", false));
        }

        String trigPrice = String.valueOf(((TextInputEditText) sheet._$_findCachedViewById(ViewIds.edtSLLayoutTriggerPrice)).getText());
        if (trigPrice.length() == 0 || trigPrice.equals(".")) {
            trigPrice = null;
        }
        // Unlike the quantities, only an empty string or a lone "." falls back to 0.0. For
        // example, "1,234.5" parses as 1234.5.
        double triggerPrice = trigPrice != null ? Double.parseDouble(StringsKt.replace(trigPrice, ",", "", false)) : 0.0;

        double limitPrice;
        if (((MaterialRadioButton) sheet._$_findCachedViewById(ViewIds.rbSLLimitPrice)).isChecked()) {
            TextInputEditText limitPriceView = (TextInputEditText) sheet._$_findCachedViewById(ViewIds.etLimitMarketPrice);
            String limitPriceText = String.valueOf(limitPriceView != null ? limitPriceView.getText() : null);
            if (limitPriceText.length() == 0 || limitPriceText.equals(".")) {
                limitPriceText = null;
            }
            limitPrice = limitPriceText != null ? Double.parseDouble(StringsKt.replace(limitPriceText, ",", "", false)) : 0.0;
        } else {
            // When market price is selected, the sheet's market price string is parsed instead of
            // the limit field.
            limitPrice = Double.parseDouble(EditStopLossOrderBottomSheet.getMarketPrice(sheet));
        }

        if (EditStopLossOrderBottomSheet.isOrderInputValid(sheet, discloseQty, qty, triggerPrice, limitPrice)) {
            // "SL" is used for limit orders and "SL-M" for market orders. An SL-M order carries a
            // limit price of 0.0 in both the onModifyOrder call and the request built below.
            String orderType = ((MaterialRadioButton) sheet._$_findCachedViewById(ViewIds.rbSLLimitPrice)).isChecked() ? "SL" : "SL-M";
            double limitPriceVal = ((MaterialRadioButton) sheet._$_findCachedViewById(ViewIds.rbSLLimitPrice)).isChecked() ? limitPrice : 0.0;
            EditStopLossOrderBottomSheet.onModifyOrder(sheet, orderType, limitPriceVal, triggerPrice, qty, discloseQty);

            BuySellViewModel buySellViewModel = EditStopLossOrderBottomSheet.getBuySellViewModel(sheet);

            TradeOuterClass.ModifyOrderRequestAMO modifyRequest = EditStopLossOrderBottomSheet.buildModifyOrderRequest(sheet, ((MaterialRadioButton) sheet._$_findCachedViewById(ViewIds.rbSLLimitPrice)).isChecked() ? "SL" : "SL-M", ((MaterialRadioButton) sheet._$_findCachedViewById(ViewIds.rbSLLimitPrice)).isChecked() ? limitPrice : 0.0, triggerPrice, qty, discloseQty);

            // The value from the order details' getProduct is what modifyOrder receives as its
            // second argument.
            String orderId = EditStopLossOrderBottomSheet.getOrderDetails(sheet).getProduct();
            buySellViewModel.modifyOrder(modifyRequest, orderId);
        }
    }
}
