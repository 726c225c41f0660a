/*
 * Maps chart axis values to labels from the fragment's put-value array.
 */
package app.stockdetails.derivatives;

import com.welmero.spark.uiModules.stockDetails.derivatives.StockDetailsDerivativeFragment;
import com.github.mikephil.charting.formatter.ValueFormatter;

import org.jetbrains.annotations.NotNull;

public final class ExpiryLabelFormatter extends ValueFormatter {
   public final StockDetailsDerivativeFragment fragment;

   public ExpiryLabelFormatter(StockDetailsDerivativeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   @NotNull
   public String getFormattedValue(float value) {
      String[] putValues = StockDetailsDerivativeFragment.getPutValues(this.fragment);
      return putValues[((int)value) % putValues.length];
   }
}
