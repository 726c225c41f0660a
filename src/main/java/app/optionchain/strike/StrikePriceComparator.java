package app.optionchain.strike;

import com.welmero.spark.uiModules.optionChain.OptionChainViewModel;

import j$.util.Comparator$_CC;
import j$.util.function.Function;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

import spark.scripmaster.v1.Scripmaster.ScripOptionsData;

/**
 * Orders option rows by strike price parsed as float. The ordering direction comes from
 * compareStrikePrices.
 */
public final class StrikePriceComparator<T> implements Comparator<ScripOptionsData>, j$.util.Comparator {

      public final _getStrikePrices$status$1$1 owner;

      @Override
      public final int compare(ScripOptionsData scripOptionsData1, ScripOptionsData scripOptionsData2) {
         // Null rows or null strike strings throw here. A non-empty strike that is not a number
         // makes parseFloat throw.
         Intrinsics.checkNotNullExpressionValue(scripOptionsData2, "scripOptionsData2");
         String strikePrice2 = scripOptionsData2.getStrikePrice();
         Intrinsics.checkNotNullExpressionValue(strikePrice2, "it");
         // An empty strike price counts as zero
         float price2 = 0;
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

         // Passes price2 - price1. For example, strikes 100 and 150 for rows 1 and 2 give 50.
         return OptionChainViewModel.compareStrikePrices(this.owner.this$1.this$0, price2 - price1);
      }

      public StrikePriceComparator(_getStrikePrices$status$1$1 owner) {
         this.owner = owner;
      }

      /**
       * These overrides route the default Comparator methods to the j$.util helpers, so both
       * Comparator interfaces behave alike.
       */
      @Override
      public Comparator reversed() {
         return Comparator$_CC.$default$reversed(this);
      }

      @Override
      public Comparator thenComparing(Function function) {
         return Comparator$_CC.$default$thenComparing(this, function);
      }

      @Override
      public Comparator thenComparing(Function function, Comparator comparator) {
         return Comparator$_CC.$default$thenComparing(this, function, comparator);
      }

      @Override
      public Comparator thenComparing(Comparator comparator) {
         return Comparator$_CC.$default$thenComparing(this, comparator);
      }

      @Override
      public Comparator thenComparingDouble(ToDoubleFunction function) {
         return Comparator$_CC.$default$thenComparingDouble(this, function);
      }

      @Override
      public Comparator thenComparingInt(ToIntFunction function) {
         return Comparator$_CC.$default$thenComparingInt(this, function);
      }

      @Override
      public Comparator thenComparingLong(ToLongFunction function) {
         return Comparator$_CC.$default$thenComparingLong(this, function);
      }
}
