/*
 * One-shot layout listener for the bottom sheet. Once the sheet's views have been laid out, it
 * records the heights of the short and long view containers, derives the scroll range, and asks
 * the sheet to update its layout.
 */
package app.stockdetails.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ids.ViewIds;

import com.welmero.spark.uiModules.stockDetails.StockDetailsBottomSheet;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class StockDetailsSheetLayoutListener implements View.OnLayoutChangeListener {
   public final StockDetailsBottomSheet sheet;

   public StockDetailsSheetLayoutListener(StockDetailsBottomSheet sheet) {
      this.sheet = sheet;
   }

   @Override
   public void onLayoutChange(@NotNull View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      // The listener removes itself first, so later layout passes, including any that the update
      // below may trigger, do not repeat the measurement.
      view.removeOnLayoutChangeListener((View.OnLayoutChangeListener)this);
      StockDetailsBottomSheet sheet = this.sheet;
      ViewGroup group = (ConstraintLayout)sheet._$_findCachedViewById(ViewIds.cl_shortview);
      Intrinsics.checkNotNullExpressionValue(group, "cl_shortview");
      StockDetailsBottomSheet.setShortViewHeight(sheet, group.getHeight());
      sheet = this.sheet;
      group = (ConstraintLayout)sheet._$_findCachedViewById(ViewIds.cl_longview);
      Intrinsics.checkNotNullExpressionValue(group, "cl_longview");
      StockDetailsBottomSheet.setLongViewHeight(sheet, group.getHeight());
      sheet = this.sheet;
      // The scroll range is the total height minus the short-view height stored just above, so the
      // short height must be set first. For example, a total of 1800 and a short height of 600
      // give 1200.
      StockDetailsBottomSheet.setScrollRange(sheet, StockDetailsBottomSheet.getTotalHeight(sheet) - StockDetailsBottomSheet.getShortViewHeight(this.sheet));
      StockDetailsBottomSheet.updateBottomSheetLayout(this.sheet);
   }
}
