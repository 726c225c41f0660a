/*
 * Maps the radio group's checked id onto the sheet's limit-price mode: the limit-price button
 * switches it on and the market-price button switches it off.
 */
package app.portfolio.openorder.stoploss;

import android.widget.RadioGroup;

import com.welmero.spark.uiModules.portfolio.portfolio.openOrderPortfolio.EditStopLossOrderBottomSheet;
import com.spark.angelbroking.R;

/**
 * Tells the bottom sheet whether the limit price option is selected when the
 * SL/SL-M radio selection changes.
 */
public final class SlOrderTypeCheckedListener
        implements RadioGroup.OnCheckedChangeListener {

    public final EditStopLossOrderBottomSheet sheet;

    public SlOrderTypeCheckedListener(EditStopLossOrderBottomSheet editStopLossOrderBottomSheet) {
        this.sheet = editStopLossOrderBottomSheet;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int optionSelected) {
        // Any other checked id, such as a cleared selection, leaves the mode unchanged.
        switch (optionSelected) {
            case R.id.rbSLLimitPrice:
                EditStopLossOrderBottomSheet.setLimitPriceMode(sheet, true);
                break;
            case R.id.rbSLMarketPrice:
                EditStopLossOrderBottomSheet.setLimitPriceMode(sheet, false);
                break;
        }
    }
}
