/*
 * Small helpers for fonts, unit conversion and strings. The string helpers read from the
 * application context.
 */
package app.format;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.welmero.spark.AppContext;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ResourceUtils {
   @Nullable
   public static final Typeface getFont(@NotNull Context context, int fontRes) {
      Intrinsics.checkNotNullParameter(context, "context");

      Typeface typeface;
      try {
         typeface = ResourcesCompat.getFont(context, fontRes);
      } catch (Resources.NotFoundException e) {
         String.valueOf(e.getMessage());
         typeface = null;
      }

      return typeface;
   }

   public static final float dpToPx(@NotNull Resources resources, float dp) {
      Intrinsics.checkNotNullParameter(resources, "resources");
      // The 0.5 is added for rounding when the caller casts to int: 10.3 dp at density 2.0 gives
      // 21.1, which truncates to 21. The float result itself is half a pixel high.
      return resources.getDisplayMetrics().density * dp + 0.5F;
   }

   public static final float spToPx(@NotNull Resources resources, float sp) {
      Intrinsics.checkNotNullParameter(resources, "resources");
      // scaledDensity includes the user's font-size setting, so the same sp value converts to more
      // pixels when larger text is chosen.
      return (float)((double)sp * (double)resources.getDisplayMetrics().scaledDensity);
   }

   @NotNull
   public static final String getAppString(int id) {
      String string = AppContext.instance.getInstance().getString(id);
      Intrinsics.checkNotNullExpressionValue(string, "AppContext.getInstance().getString(id)");
      return string;
   }

   /**
    * Behaves the same as getAppString, resolving through the application context rather than an
    * activity's.
    */
   public static final String getString(int id) {
      return getAppString(id);
   }
}
