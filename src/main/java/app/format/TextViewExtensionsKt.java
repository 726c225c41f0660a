/*
 * Static helpers for text views: HTML text parsing, tinting of compound drawables, and choosing a
 * text colour from flags. HTML parsing picks between two Html.fromHtml overloads by platform
 * level. The colour helpers resolve colour resources through each view's own context. When every
 * colour flag is false, the views keep their current colour.
 */
package app.format;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.welmero.spark.AppContext;
import com.google.android.material.textview.MaterialTextView;
import com.spark.angelbroking.R;

import java.util.Iterator;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class TextViewExtensionsKt {
   @NotNull
   public static final Spanned getSpannedHTMLText(@NotNull String text) {
      Intrinsics.checkNotNullParameter(text, "$this$getSpannedHTMLText");
      Spanned spanned;
      // API 24 added the flags overload; 63 is FROM_HTML_MODE_COMPACT, as the checked expression
      // text records. Older devices use the single-argument form.
      if (Build.VERSION.SDK_INT >= 24) {
         spanned = Html.fromHtml(text, 63);
         Intrinsics.checkNotNullExpressionValue(spanned, "Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)");
      } else {
         spanned = Html.fromHtml(text);
         Intrinsics.checkNotNullExpressionValue(spanned, "Html.fromHtml(this)");
      }

      return spanned;
   }

    public static final void setDrawableColor(@NotNull AppCompatTextView view, @ColorRes int color) {
      Intrinsics.checkNotNullParameter(view, "$this$setDrawableColor");
      // The array holds start, top, end and bottom in that order, with null in any empty slot.
      Drawable[] drawables = view.getCompoundDrawables();
      Intrinsics.checkNotNullExpressionValue(drawables, "compoundDrawables");
      // Nulls are dropped, so a view with no drawables is left as it is without error.
      Iterator iterator = ArraysKt.filterNotNull(drawables).iterator();

      // SRC_IN keeps each drawable's shape but replaces its colours with the resolved colour.
      while(iterator.hasNext()) {
         ((Drawable)iterator.next()).setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(view.getContext(), color), PorterDuff.Mode.SRC_IN));
      }

   }

   public static final void setHTMLText(@NotNull AppCompatTextView view, @NotNull String msg) {
      Intrinsics.checkNotNullParameter(view, "$this$setHTMLText");
      Intrinsics.checkNotNullParameter(msg, "msg");
      // Mirrors getSpannedHTMLText, but sets the parsed text straight onto the view.
      if (Build.VERSION.SDK_INT >= 24) {
         view.setText(Html.fromHtml(msg, 63));
      } else {
         view.setText(Html.fromHtml(msg));
      }

   }

   public static final void setTextColorGreenRed(@NotNull MaterialTextView view, boolean isGreen, boolean showIndicator) {
      Intrinsics.checkNotNullParameter(view, "$this$setTextColorGreenRed");
      // Green shows an up indicator and red a down one, each placed at the end (right) slot with
      // its intrinsic size.
      if (isGreen) {
         view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.buy_green));
         // When showIndicator is false, any compound drawables already on the view are left in
         // place, not cleared.
         if (showIndicator) {
            // The drawable comes from the application instance's resources rather than from the
            // view's context.
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, AppContext.Companion.getInstance().getResources().getDrawable(R.drawable.ic_priceup_indicator), null);
         }
      } else {
         view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.sell_red));
         if (showIndicator) {
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, AppContext.Companion.getInstance().getResources().getDrawable(R.drawable.ic_pricedown_indicator), null);
         }
      }

   }

   /**
    * Each set bit in mask marks a defaulted argument; bit value 2 is showIndicator, so mask 2
    * makes it false whatever was passed. The marker argument is ignored.
    */
   public static void setTextColorGreenRed$default(MaterialTextView view, boolean isGreen, boolean showIndicator, int mask, Object marker) {
      if ((mask & 2) != 0) {
         showIndicator = false;
      }

      setTextColorGreenRed(view, isGreen, showIndicator);
   }

   public static final void setTextColorGreenRedGrey(@NotNull AppCompatTextView view, boolean isGreen, boolean isGrey, boolean isRed) {
      Intrinsics.checkNotNullParameter(view, "$this$setTextColorGreenRedGrey");
      // Checked in order green, grey, red, so isGreen=true with isRed=true gives green; all three
      // false leaves the colour unchanged.
      if (isGreen) {
         view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.buy_green));
      } else if (isGrey) {
         view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.title_black));
      } else if (isRed) {
         view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.sell_red));
      }

   }

   /**
    * Same order as the grey variant, with white taking the middle place.
    */
   public static final void setTextColorGreenRedWhite(@NotNull AppCompatTextView view, boolean isGreen, boolean isWhite, boolean isRed) {
      Intrinsics.checkNotNullParameter(view, "$this$setTextColorGreenRedWhite");
      if (isGreen) {
         view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.buy_green));
      } else if (isWhite) {
         view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.white_color));
      } else if (isRed) {
         view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.sell_red));
      }

   }
}
