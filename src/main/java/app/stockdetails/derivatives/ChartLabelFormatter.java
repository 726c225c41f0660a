/*
 * Turns a chart axis value into a label taken from the fragment's call-value array.
 */
package app.stockdetails.derivatives;

import com.welmero.spark.uiModules.stockDetails.derivatives.StockDetailsDerivativeFragment;
import com.github.mikephil.charting.formatter.ValueFormatter;

import kotlin.collections.ArraysKt;

import org.jetbrains.annotations.NotNull;

public final class ChartLabelFormatter extends ValueFormatter {
   public final StockDetailsDerivativeFragment fragment;

   public ChartLabelFormatter(StockDetailsDerivativeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   @NotNull
   public String getFormattedValue(float value) {
      String[] callValues = StockDetailsDerivativeFragment.getCallValues(this.fragment);
      return callValues[((int)value) % (ArraysKt.getLastIndex(StockDetailsDerivativeFragment.getCallValues(this.fragment)) + 1)];
   }
}
