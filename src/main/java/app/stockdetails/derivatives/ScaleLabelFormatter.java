/*
 * Maps chart axis values to labels from the fragment's time-slot array.
 */
package app.stockdetails.derivatives;

import com.welmero.spark.uiModules.stockDetails.derivatives.StockDetailsDerivativeFragment;
import com.github.mikephil.charting.formatter.ValueFormatter;

import org.jetbrains.annotations.NotNull;

public final class ScaleLabelFormatter extends ValueFormatter {
   public final StockDetailsDerivativeFragment fragment;

   public ScaleLabelFormatter(StockDetailsDerivativeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   @NotNull
   public String getFormattedValue(float value) {
      String[] timeSlots = StockDetailsDerivativeFragment.getTimeSlots(this.fragment);
      return timeSlots[((int)value) % timeSlots.length];
   }
}
