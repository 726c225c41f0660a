/*
 * Declares an abstract binding base for a summary layout of value labels grouped in three
 * RelativeLayout blocks: invested amount, current value and actual quantities. The constructor
 * takes every view and hands the binding component, root view and local field count to
 * ViewDataBinding. It declares no fields or bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {


    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track for this binding.
     * The view arguments follow by position and must match this order and these types.
     */
    public SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvInvestedAmount,
                             RelativeLayout rlInvestedAmount, AppCompatTextView tvCurrentValue,
                             AppCompatTextView tvPnl, AppCompatTextView tvPnlPercentage, AppCompatTextView tvDayPnl,
                             AppCompatTextView tvDayPnlPercentage, AppCompatTextView tvAvgPrice, AppCompatTextView tvLTP,
                             RelativeLayout rlCurrentValue, AppCompatTextView tvQuantityBalance, AppCompatTextView tvSellableQTY,
                             AppCompatTextView tvCOLLQTY, AppCompatTextView tvAUCTIONQTY, AppCompatTextView tvGainPer,
                             AppCompatTextView tvLossPer, AppCompatTextView tvT1QTY,
                             RelativeLayout rlActualQuantities, AppCompatTextView tvCurrentValueMiniInfo,
                             AppCompatTextView tvConvertedHoldings, AppCompatTextView tvNotConvertedHoldings,
                             AppCompatTextView tvTradeNotConfirmed, AppCompatTextView tvTotalPledgedQuantities,
                             AppCompatTextView tvValueAfterHaircut, AppCompatTextView tvTradePlacedSinceChange,
                             AppCompatTextView tvAAA, AppCompatTextView tvRISKMGMT, AppCompatTextView tvLabel,
                             AppCompatTextView tvValue, AppCompatTextView tvNote, AppCompatTextView tvHint,
                             AppCompatTextView tvFooter) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
