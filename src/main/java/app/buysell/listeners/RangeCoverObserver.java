/*
 * Turns a range-cover order response into the sheet's price limits. On each response it shows the
 * range group and formats the low and high range values with the string the sheet returns from
 * getExchangeSegment. It parses each formatted text back into a double, stores the two as the
 * lower and upper limits, and shows them as "low-high". PriceTextWatcher checks typed prices
 * against these stored limits.
 */
package app.buysell.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;

import app.ui.ids.ViewIds;

import com.welmero.spark.uiModules.buysell.AdvanceTradeEditOrderBottomSheet;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import spark.portfolio.v1.PortfolioOuterClass.GetRangeCoverOrderResponse;
import spark.portfolio.v1.PortfolioOuterClass.RangeCoverOrderData;

public final class RangeCoverObserver implements Observer<GetRangeCoverOrderResponse> {
    public RangeCoverObserver(AdvanceTradeEditOrderBottomSheet advanceTradeEditOrderBottomSheet) {
        this.sheet = advanceTradeEditOrderBottomSheet;
    }

    public final AdvanceTradeEditOrderBottomSheet sheet;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(GetRangeCoverOrderResponse getRangeCoverOrderResponse) {
        Group group = (Group) this.sheet._$_findCachedViewById(ViewIds.groupRange);
        Intrinsics.checkNotNullExpressionValue(group, "groupRange");
        // The range group shows before the values are filled in.
        group.setVisibility(View.VISIBLE);
        AdvanceTradeEditOrderBottomSheet advanceTradeEditOrderBottomSheet = this.sheet;
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        // The value from getExchangeSegment is used as a String.format pattern with one argument.
        // It must yield text that Double.parseDouble accepts, or this method throws after the
        // group is already visible.
        String priceFormat = AdvanceTradeEditOrderBottomSheet.getExchangeSegment(advanceTradeEditOrderBottomSheet);
        Object[] objArr = new Object[1];
        Intrinsics.checkNotNullExpressionValue(getRangeCoverOrderResponse, "it");
        RangeCoverOrderData data = getRangeCoverOrderResponse.getData();
        Intrinsics.checkNotNullExpressionValue(data, "it.data");
        objArr[0] = data.getLowRange();
        // Formatting and then parsing rounds the value to the precision the pattern sets; a
        // pattern of "%.2f" would turn 99.456 into 99.46.
        String format = String.format(priceFormat, Arrays.copyOf(objArr, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        // The stored limit is the rounded value, not the raw range value.
        AdvanceTradeEditOrderBottomSheet.setLowerLimit(advanceTradeEditOrderBottomSheet, Double.parseDouble(format));
        AdvanceTradeEditOrderBottomSheet advanceTradeEditOrderBottomSheet2 = this.sheet;
        String priceFormat2 = AdvanceTradeEditOrderBottomSheet.getExchangeSegment(advanceTradeEditOrderBottomSheet2);
        Object[] objArr2 = new Object[1];
        RangeCoverOrderData data2 = getRangeCoverOrderResponse.getData();
        Intrinsics.checkNotNullExpressionValue(data2, "it.data");
        objArr2[0] = data2.getHighRange();
        String format2 = String.format(priceFormat2, Arrays.copyOf(objArr2, 1));
        Intrinsics.checkNotNullExpressionValue(format2, "java.lang.String.format(format, *args)");
        AdvanceTradeEditOrderBottomSheet.setUpperLimit(advanceTradeEditOrderBottomSheet2, Double.parseDouble(format2));
        TextView textView = (AppCompatTextView) this.sheet._$_findCachedViewById(ViewIds.tvRangeDisp);
        Intrinsics.checkNotNullExpressionValue(textView, "tvRangeDisp");
        // Unlike the text PriceTextWatcher writes, this text has no leading space, and the limits
        // are printed as doubles, such as "99.46-105.0".
        textView.setText(AdvanceTradeEditOrderBottomSheet.getLowerLimit(this.sheet) + "-" + AdvanceTradeEditOrderBottomSheet.getUpperLimit(this.sheet));
    }
}
