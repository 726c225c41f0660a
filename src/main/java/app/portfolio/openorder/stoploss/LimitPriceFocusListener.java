package app.portfolio.openorder.stoploss;

import android.view.View;

import com.welmero.spark.uiModules.portfolio.portfolio.openOrderPortfolio.EditStopLossOrderBottomSheet;

/**
 * Switches the bottom sheet to limit price mode when the watched view
 * gains focus.
 */
public final class LimitPriceFocusListener
        implements View.OnFocusChangeListener {

    public final EditStopLossOrderBottomSheet sheet;

    public LimitPriceFocusListener(EditStopLossOrderBottomSheet editStopLossOrderBottomSheet) {
        this.sheet = editStopLossOrderBottomSheet;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Losing focus does not switch back to market mode; only the radio listener clears limit
        // mode.
        if (hasFocus) {
            EditStopLossOrderBottomSheet.setLimitPriceMode(sheet, true);
        }
    }
}
