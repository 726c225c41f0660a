package app.stockdetails.derivatives;

import com.welmero.spark.uiModules.stockDetails.derivatives.StockDetailsDerivativeFragment;
import com.github.mikephil.charting.formatter.ValueFormatter;

import org.jetbrains.annotations.NotNull;

/**
 * Labels chart values from the fragment's max pain values.
 */
public final class TrendLabelFormatter extends ValueFormatter {
   public final StockDetailsDerivativeFragment fragment;

   public TrendLabelFormatter(StockDetailsDerivativeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   @NotNull
   public String getFormattedValue(float value) {
      String[] maxPainValues = StockDetailsDerivativeFragment.getMaxPainValues(this.fragment);
      // Wraps the index with a modulo; an empty array throws.
      return maxPainValues[((int)value) % maxPainValues.length];
   }
}
