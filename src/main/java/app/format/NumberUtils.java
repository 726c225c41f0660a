/*
 * Parses user-formatted numbers and checks a price against an instrument's tick size. Both parsers
 * strip whitespace and commas and fall back to zero. The tick check relies on them to scale price
 * and tick to whole numbers before comparing.
 */
package app.format;

import android.text.TextUtils;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class NumberUtils {
   /**
    * Example: " 1,234.50" becomes "1234.50" and parses to 1234.5. Null, or text that still fails
    * to parse, yields 0.0 after printing the stack trace, so callers cannot tell "0" from bad
    * input.
    */
   public static final double parseDouble(@Nullable String value) {
      double result = 0.0D;
      if (value != null) {
         String withoutSpaces = (new Regex("\\s+")).replace(value, "");
         String cleaned = (new Regex(",")).replace(withoutSpaces, "");

         try {
            result = Double.parseDouble(cleaned);
         } catch (NumberFormatException e) {
            e.printStackTrace();
         }
      }

      return result;
   }

   /**
    * Same cleaning and zero fallback as parseDouble, but at float precision.
    */
   public static final float parseFloat(@Nullable String value) {
      float result = 0.0F;
      if (value != null) {
         String withoutSpaces = (new Regex("\\s+")).replace(value, "");
         String cleaned = (new Regex(",")).replace(withoutSpaces, "");

         try {
            result = Float.parseFloat(cleaned);
         } catch (NumberFormatException e) {
            e.printStackTrace();
         }
      }

      return result;
   }

   public static final boolean isTickAligned(@NotNull String strPrice, double tickSize, @NotNull String decimal) {
      Intrinsics.checkNotNullParameter(strPrice, "strPrice");
      Intrinsics.checkNotNullParameter(decimal, "decimal");
      boolean isAligned = false;
      if (TextUtils.isEmpty(String.valueOf(tickSize)) || !StringsKt.contains(String.valueOf(tickSize), ".", false)) {
         isAligned = true;
      } else {
         // Digits after the decimal point are counted as the string length minus two, which
         // assumes a "0." prefix. For example, 0.05 prints as "0.05", which gives 2 digits and a
         // scale of 100.
         int afterDecimalPoint = String.valueOf(tickSize).length() - 2;
         double power = Math.pow((double)10, (double)(afterDecimalPoint < 0 ? 1 : afterDecimalPoint));
         double tSize = parseFloat(String.valueOf(tickSize)) * power;
         power *= parseDouble(strPrice);
         Object[] args = new Object[]{tSize};
         // Formatting both scaled values with the decimal pattern rounds away floating-point
         // noise, so the remainder test sees whole numbers. For example, 1234.9999 becomes 1235.00
         // with "%.2f".
         String formatted = String.format(decimal, Arrays.copyOf(args, args.length));
         Intrinsics.checkNotNullExpressionValue(formatted, "java.lang.String.format(format, *args)");
         tSize = parseDouble(formatted);
         args = new Object[]{power};
         formatted = String.format(decimal, Arrays.copyOf(args, args.length));
         Intrinsics.checkNotNullExpressionValue(formatted, "java.lang.String.format(format, *args)");
         power = parseDouble(formatted);
         // With tick 0.05 and price "12.35", 1235 % 5 is 0 and the method returns false. Price
         // "12.37" leaves a remainder of 2 and returns true.
         if (power % tSize == 0.0D) {
            isAligned = false;
         } else {
            isAligned = true;
         }
      }

      return isAligned;
   }

   // Falls back to two decimals when bit 4 of the mask is set
   public static boolean isTickAligned$default(String strPrice, double tickSize, String decimal, int mask, Object marker) {
      if ((mask & 4) != 0) {
         decimal = "%.2f";
      }

      return isTickAligned(strPrice, tickSize, decimal);
   }
}
