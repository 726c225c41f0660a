/*
 * Applies live market quotes to the order-edit sheet. A quote is used only for bracket or cover
 * edit types or edit type 1, and only when it is a market quote. Its token must also match the
 * open order's token, and its market segment must equal the sheet's symbol read as an integer. A
 * used quote updates the circuit limits and the market price text, and it rewrites the price field
 * while market pricing is selected.
 */
package app.buysell.listeners;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;

import app.format.OrderSheets;
import app.trading.client.broadcast.types.QuoteType;
import app.trading.model.BroadcastResponse;
import app.trading.model.MarketQuote;
import app.ui.ids.ViewIds;

import com.welmero.spark.uiModules.buysell.AdvanceTradeEditOrderBottomSheet;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class QuoteObserver implements Observer<BroadcastResponse> {
    public QuoteObserver(AdvanceTradeEditOrderBottomSheet sheet) {
        this.sheet = sheet;
    }

    public final AdvanceTradeEditOrderBottomSheet sheet;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(@Nullable BroadcastResponse broadcastResponse) {
        if (OrderSheets.isBracketOrCover(sheet.getEditType()) || sheet.getEditType() == 1) {
            if (Intrinsics.areEqual(broadcastResponse != null ? broadcastResponse.getQuoteType() : null, QuoteType.marketQuote())) {
                MarketQuote quote2Response = broadcastResponse.getQuote2Response();
                // The sheet's symbol must be a decimal integer string here, since Integer.parseInt
                // throws on anything else and nothing here catches that.
                if (quote2Response != null && Intrinsics.areEqual(quote2Response.getTokenId(), AdvanceTradeEditOrderBottomSheet.getOpenOrder(sheet).getToken()) && quote2Response.getMarketSegment() == Integer.parseInt(AdvanceTradeEditOrderBottomSheet.getSymbol(sheet))) {
                    // An empty or non-numeric limit skips the limits' update; the last limits are
                    // kept.
                    try {
                        double lowerLimit = Double.parseDouble(quote2Response.getLowerCircuitLimit());
                        double upperLimit = Double.parseDouble(quote2Response.getUpperCircuitLimit());
                        // Both limits are parsed before either is stored, so a bad upper limit
                        // also leaves the old lower limit in place.
                        AdvanceTradeEditOrderBottomSheet.setLowerLimit(sheet, lowerLimit);
                        AdvanceTradeEditOrderBottomSheet.setUpperLimit(sheet, upperLimit);
                    } catch (NumberFormatException e) {
                        // Not a price: the limits stay as they were.
                    }
                    // The last price is stored even when the limits did not parse, so
                    // OrderTypeCheckedListener can fill it in if market mode is chosen later.
                    AdvanceTradeEditOrderBottomSheet.setMarketPriceText(sheet, quote2Response.getLastPrice());
                    if (Intrinsics.areEqual(AdvanceTradeEditOrderBottomSheet.getPriceType(sheet), "MKT")) {
                        ((AppCompatEditText) sheet._$_findCachedViewById(ViewIds.etEditPrice1)).setText(AdvanceTradeEditOrderBottomSheet.getMarketPriceText(sheet));
                    }
                }
            }
        }
    }
}
