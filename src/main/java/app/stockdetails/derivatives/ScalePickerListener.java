/*
 * Reacts to the scale slider settling on an item by showing that item's label and handing its
 * position to the fragment.
 */
package app.stockdetails.derivatives;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.ids.ViewIds;

import com.welmero.spark.uiModules.stockDetails.derivatives.StockDetailsDerivativeFragment;
import com.welmero.spark.uiModules.stockDetails.derivatives.scalemeter.SliderLayoutManager;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ScalePickerListener implements SliderLayoutManager.SnapListener {
   public final ArrayList<String> labels;
   public final StockDetailsDerivativeFragment fragment;

   public ScalePickerListener(StockDetailsDerivativeFragment fragment, ArrayList<String> labels) {
      this.fragment = fragment;
      this.labels = labels;
   }

   @Override
   public void onItemSelected(int position) {
      TextView pickerValue = (AppCompatTextView)this.fragment._$_findCachedViewById(ViewIds.tvPickerValue);
      Intrinsics.checkNotNullExpressionValue(pickerValue, "tvPickerValue");
      pickerValue.setText((CharSequence)this.labels.get(position));
      StockDetailsDerivativeFragment.setSelectedPosition(this.fragment, position);
      StockDetailsDerivativeFragment.applySelectedPosition(this.fragment, position);
   }
}
