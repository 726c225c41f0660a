/*
 * Shows the confirmation bottom sheets used around order placement and maps order records to small
 * integer type codes that the remaining helpers test. Each show method reads its button labels
 * from app resources, builds a CustomBottomSheet through its companion factory, shows it under a
 * fixed tag and returns it to the caller. getOrderTypeCode produces the codes 0 to 7 that
 * isNotNestedOrder, isLimitOrIntraday and isBracketOrCover classify.
 */
package app.format;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.welmero.spark.AppContext;
import com.welmero.spark.custom.CustomBottomSheet;
import com.spark.angelbroking.R;

import app.trading.model.OrderTypeIdentifier;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class OrderSheets {
   @NotNull
   public static final CustomBottomSheet showAmoOrderSheet(@NotNull final FragmentManager fm, boolean amo) {
      Intrinsics.checkNotNullParameter(fm, "fm");
      CustomBottomSheet.Companion companion = CustomBottomSheet.Companion;
      String title = AppContext.instance.getInstance().getString(R.string.amo_title);
      Intrinsics.checkNotNullExpressionValue(title, "AppContext.getInstance()\u2026tring(R.string.amo_title)");
      String message = AppContext.instance.getInstance().getString(R.string.amo_msg);
      Intrinsics.checkNotNullExpressionValue(message, "AppContext.getInstance()\u2026tString(R.string.amo_msg)");
      String yes = AppContext.instance.getInstance().getString(R.string.btn_yes);
      Intrinsics.checkNotNullExpressionValue(yes, "AppContext.getInstance()\u2026tString(R.string.btn_yes)");
      String no = AppContext.instance.getInstance().getString(R.string.btn_no);
      Intrinsics.checkNotNullExpressionValue(no, "AppContext.getInstance()\u2026etString(R.string.btn_no)");
      // newInstance takes its options by position: amo goes in the eleventh slot, and the eighth
      // flag is the only other one set to true here.
      CustomBottomSheet sheet = companion.newInstance(title, message, yes, no, 0, false, false, true, false, false, amo, false);
      sheet.show(fm, "AMO_ORDER");
      return sheet;
   }

   @NotNull
   public static final CustomBottomSheet showCoverOrderSheet(@NotNull final FragmentManager fm, @NotNull String header, @NotNull String msg, boolean enableDisableBracket) {
      Intrinsics.checkNotNullParameter(fm, "fm");
      Intrinsics.checkNotNullParameter(header, "header");
      Intrinsics.checkNotNullParameter(msg, "msg");
      CustomBottomSheet.Companion companion = CustomBottomSheet.Companion;
      String close = AppContext.instance.getInstance().getString(R.string.btn_close);
      Intrinsics.checkNotNullExpressionValue(close, "AppContext.getInstance()\u2026tring(R.string.btn_close)");
      // Builds a single-button information sheet, with an empty second label and type -1.
      // enableDisableBracket goes in the seventh slot, the same slot the bracket sheet uses for
      // it, and the last flag is true only here.
      CustomBottomSheet sheet = companion.newInstance(header, msg, close, "", -1, false, enableDisableBracket, false, false, false, false, true);
      sheet.show(fm, "COVER_ORDER_BRACKET_ORDER_INFO");
      return sheet;
   }

   @NotNull
   public static final CustomBottomSheet showEnableBracketSheet(@NotNull final FragmentManager fm, @NotNull String header, @NotNull String msg, boolean enableDisableBracket) {
      Intrinsics.checkNotNullParameter(fm, "fm");
      Intrinsics.checkNotNullParameter(header, "header");
      Intrinsics.checkNotNullParameter(msg, "msg");
      CustomBottomSheet.Companion companion = CustomBottomSheet.Companion;
      String yes = AppContext.instance.getInstance().getString(R.string.btn_yes);
      Intrinsics.checkNotNullExpressionValue(yes, "AppContext.getInstance()\u2026tString(R.string.btn_yes)");
      String no = AppContext.instance.getInstance().getString(R.string.btn_no);
      Intrinsics.checkNotNullExpressionValue(no, "AppContext.getInstance()\u2026etString(R.string.btn_no)");
      // Same yes/no pair as the AMO sheet but with type 2; the tag tells the caller
      // which choice the sheet was shown for.
      CustomBottomSheet sheet = companion.newInstance(header, msg, yes, no, 2, false, enableDisableBracket, false, false, false, false, false);
      sheet.show(fm, "ENABLE_BRACKET_ORDER_DISABLE_COVER_ORDER");
      return sheet;
   }

   @NotNull
   public static final CustomBottomSheet showOpenOrderSheet(@NotNull final FragmentManager fm, @NotNull String header, @NotNull String msg) {
      Intrinsics.checkNotNullParameter(fm, "fm");
      Intrinsics.checkNotNullParameter(header, "header");
      Intrinsics.checkNotNullParameter(msg, "msg");
      CustomBottomSheet.Companion companion = CustomBottomSheet.Companion;
      String yes = AppContext.instance.getInstance().getString(R.string.btn_yes);
      Intrinsics.checkNotNullExpressionValue(yes, "AppContext.getInstance()\u2026tString(R.string.btn_yes)");
      String no = AppContext.instance.getInstance().getString(R.string.btn_no);
      Intrinsics.checkNotNullExpressionValue(no, "AppContext.getInstance()\u2026etString(R.string.btn_no)");
      // Builds a yes/no sheet with type -1 and every flag false, so apart from the button labels
      // its text comes entirely from header and msg.
      CustomBottomSheet sheet = companion.newInstance(header, msg, yes, no, -1, false, false, false, false, false, false, false);
      sheet.show(fm, "OPEN_ORDER_CANCEL_SQUARE_OFF");
      return sheet;
   }

   /**
    * Returns cyan when disabled is 0 and grey for any other value, including negatives.
    */
   public static final int getOrderColor(@NotNull Context context, int disabled) {
      Intrinsics.checkNotNullParameter(context, "$this$getAdvanceTradeOrderColor");
      boolean enabled = disabled == 0;
      return enabled ? ContextCompat.getColor(context, R.color.chart_cyan) : ContextCompat.getColor(context, R.color.disabled_grey);
   }

   /**
    * Product is checked first, so a CO or BO order never reaches the order-type check. Codes are:
    * CO with a blank stop-loss nest number 5, otherwise 1. BO with a blank syom order id gives 2;
    * a BO whose status is neither "trigger pending" nor "complete" gives 3; any other BO gives 4.
    * After that, SL-M gives 7, SL gives 6 and anything else 0. All comparisons are case-sensitive.
    */
   public static final int getOrderTypeCode(@NotNull OrderTypeIdentifier orderTypeIdentifier) {
      Intrinsics.checkNotNullParameter(orderTypeIdentifier, "orderTypeIdentifier");
      String product = orderTypeIdentifier.getProduct();
      if (product != null) {
         if (product.equals("CO")) {
            String stopLossNestOrdNum = orderTypeIdentifier.getStopLossNestOrdNum();
            if (stopLossNestOrdNum == null || StringsKt.isBlank(stopLossNestOrdNum)) {
               return 5;
            }

            return 1;
         } else if (product.equals("BO")) {
            String syomOrderId = orderTypeIdentifier.getSyomOrderId();
            if (syomOrderId == null || StringsKt.isBlank(syomOrderId)) {
               return 2;
            }

            if (!Intrinsics.areEqual(orderTypeIdentifier.getOrderStatus(), "trigger pending")
                  && !Intrinsics.areEqual(orderTypeIdentifier.getOrderStatus(), "complete")) {
               return 3;
            }

            return 4;
         }
      }

      String orderType = orderTypeIdentifier.getOrderType();
      if (orderType != null) {
         if (orderType.equals("SL-M")) {
            return 7;
         } else if (orderType.equals("SL")) {
            return 6;
         }
      }

      return 0;
   }

   @Nullable
   public static final String getProductLabel(@Nullable String productType) {
      if (productType != null) {
         switch (productType) {
            case "MARGIN":
               return "MARGIN";
            case "BO":
            case "CO":
            case "MIS":
               return "INTRADAY";
            case "CNC":
               return "DELIVERY";
            case "NRML":
               return "CARRYFORWARD";
            default:
               return "";
         }
      }

      return "";
   }

   /**
    * Returns false only for codes 3 and 4 (BO orders that have a syom order id) and 5 (CO without
    * a stop-loss nest number). Every other value, including out-of-range ones, gives true.
    */
   public static final boolean isNotNestedOrder(int orderTypeCode) {
      boolean result;
      if (orderTypeCode != 3 && orderTypeCode != 4 && orderTypeCode != 5) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Returns true only for code 1 (CO with a stop-loss nest number) and code 3 (BO with an id
    * whose status is neither trigger pending nor complete).
    */
   public static final boolean isLimitOrIntraday(int orderTypeCode) {
      boolean result;
      if (orderTypeCode != 1 && orderTypeCode != 3) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   /**
    * Returns true only for codes 2, 3 and 4, which are exactly the BO codes from getOrderTypeCode.
    * The CO codes 1 and 5 give false.
    */
   public static final boolean isBracketOrCover(int orderTypeCode) {
      boolean result;
      if (orderTypeCode != 2 && orderTypeCode != 3 && orderTypeCode != 4) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }
}
