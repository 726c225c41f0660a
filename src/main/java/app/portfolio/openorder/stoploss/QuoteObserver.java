/*
 * Observes broadcast responses for the edit stop-loss sheet. Only market-quote responses for the
 * sheet's order token and market segment are used. Each such quote stores its last price on the
 * sheet and refreshes the limit-price field when the market-price option is selected. It also
 * updates the lower and upper circuit limits and the range label built from them.
 */
package app.portfolio.openorder.stoploss;

import com.welmero.spark.uiModules.portfolio.portfolio.openOrderPortfolio.EditStopLossOrderBottomSheet;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import app.ui.ids.ViewIds;
import app.trading.client.broadcast.types.QuoteType;
import app.format.NumberFormats;
import app.trading.model.BroadcastResponse;
import app.trading.model.MarketQuote;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import org.jetbrains.annotations.Nullable;

public final class QuoteObserver implements Observer<BroadcastResponse> {

    public final EditStopLossOrderBottomSheet sheet;

    public QuoteObserver(EditStopLossOrderBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onChanged(@Nullable BroadcastResponse it) {
        if (Intrinsics.areEqual(it != null ? it.getQuoteType() : null, QuoteType.marketQuote())) {
            MarketQuote quote =it.getQuote2Response();
            // Only quotes for the edited order's instrument update the sheet
            if (quote != null && Intrinsics.areEqual(quote.getTokenId(), EditStopLossOrderBottomSheet.getOrderEntity(sheet).getToken()) && quote.getMarketSegment()== EditStopLossOrderBottomSheet.getMarketSegment(sheet)) {
                // The last price is stored whether or not the market-price option is checked.
                EditStopLossOrderBottomSheet.setLastPrice(sheet, quote.getLastPrice());
                MaterialRadioButton rbSLMarketPrice = (MaterialRadioButton) sheet._$_findCachedViewById(ViewIds.rbSLMarketPrice);
                Intrinsics.checkNotNullExpressionValue(rbSLMarketPrice, "rbSLMarketPrice");
                // While the market-price option is checked, each matching quote overwrites the
                // limit field with the sheet's limit price in Indian comma grouping.
                if (rbSLMarketPrice.isChecked()) {
                    ((TextInputEditText) sheet._$_findCachedViewById(ViewIds.etLimitMarketPrice)).setText(NumberFormats.applyIndianCommas(EditStopLossOrderBottomSheet.getLimitPrice(sheet)));

                }

                // An empty or non-numeric circuit limit skips the range update; the last range
                // and its text are kept.
                try {
                    // Both limits are parsed before either is stored, so if the upper one fails
                    // the lower one is not written and the pair stays together.
                    float lowerCircuit = Float.parseFloat(quote.getLowerCircuitLimit());
                    float upperCircuit = Float.parseFloat(quote.getUpperCircuitLimit());
                    EditStopLossOrderBottomSheet.setLowerCircuit(sheet, lowerCircuit);
                    EditStopLossOrderBottomSheet.setUpperCircuit(sheet, upperCircuit);
                    MaterialTextView tvTriggerLimitPriceRangeValue = (MaterialTextView) sheet._$_findCachedViewById(ViewIds.tvTriggerLimitPriceRangeValue);
                    Intrinsics.checkNotNullExpressionValue(tvTriggerLimitPriceRangeValue, "tvTriggerLimitPriceRangeValue");
                    // The label reads back the stored floats, so limits 95.5 and 116.7 show as the
                    // two numbers joined by " - ", each prefixed with the rupee sign.
                    tvTriggerLimitPriceRangeValue.setText("\u20b9" + EditStopLossOrderBottomSheet.getLowerCircuit(sheet) + " - \u20b9" + EditStopLossOrderBottomSheet.getUpperCircuit(sheet));
                } catch (NumberFormatException e) {
                    // Not a price: the range stays as it was.
                }
            }

        }

    }
}
