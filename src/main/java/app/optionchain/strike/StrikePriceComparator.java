/*
 * Orders option-chain entries by numeric strike price. Both strings are parsed to floats, and the
 * difference, second minus first, is handed to the view model's comparison helper, which decides
 * the value returned.
 */
package app.optionchain.strike;

import com.welmero.spark.uiModules.optionChain.OptionChainViewModel;
import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

import spark.scripmaster.v1.Scripmaster.ScripOptionsData;

public final class StrikePriceComparator<T> implements Comparator<ScripOptionsData> {

      public final OptionChainViewModel owner;

      @Override
      public final int compare(ScripOptionsData scripOptionsData1, ScripOptionsData scripOptionsData2) {
         Intrinsics.checkNotNullExpressionValue(scripOptionsData2, "scripOptionsData2");
         String strikePrice2 = scripOptionsData2.getStrikePrice();
         Intrinsics.checkNotNullExpressionValue(strikePrice2, "it");
         // An empty strike price counts as zero
         float price2 = 0;
         // A non-empty, non-numeric strike makes parseFloat throw NumberFormatException, which
         // propagates out of the sort.
         if (strikePrice2.length() > 0) {
            price2 = Float.parseFloat(strikePrice2);
         }

         Intrinsics.checkNotNullExpressionValue(scripOptionsData1, "scripOptionsData1");
         String strikePrice1 = scripOptionsData1.getStrikePrice();
         Intrinsics.checkNotNullExpressionValue(strikePrice1, "it");
         float price1 = 0.0F;
         if (strikePrice1.length() > 0) {
            price1 = Float.parseFloat(strikePrice1);
         }

         // For example, strikes "150" and "100" as first and second give 100 - 150 = -50; an empty
         // first strike gives 100 - 0 = 100.
         return OptionChainViewModel.compareStrikePrices(this.owner, price2 - price1);
      }

      public StrikePriceComparator(OptionChainViewModel owner) {
         this.owner = owner;
      }
}
