/*
 * Smoothly scrolls the fragment's scale picker list toward whichever item was tapped.
 */
package app.stockdetails.derivatives;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ids.ViewIds;
import app.widget.picker.OnViewClickCallback;

import com.welmero.spark.uiModules.stockDetails.derivatives.StockDetailsDerivativeFragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ScalePickerClickCallback implements OnViewClickCallback {
   public final StockDetailsDerivativeFragment fragment;

   public ScalePickerClickCallback(StockDetailsDerivativeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(@NotNull View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      ((RecyclerView)this.fragment._$_findCachedViewById(ViewIds.rvScalePicker)).smoothScrollToPosition(((RecyclerView)this.fragment._$_findCachedViewById(ViewIds.rvScalePicker)).getChildLayoutPosition(view));
   }
}
