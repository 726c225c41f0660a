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
   public static final Typeface getFont(@NotNull Context $this$getFont, int fontRes) {
      Intrinsics.checkNotNullParameter($this$getFont, "context");

      Typeface typeface;
      // A missing font resource gives null instead of an exception, so callers must handle null.
      try {
         typeface = ResourcesCompat.getFont($this$getFont, fontRes);
      } catch (Resources.NotFoundException e) {
         String.valueOf(e.getMessage());
         typeface = null;
      }

      return typeface;
   }

   public static final float dpToPx(@NotNull Resources $this$dpToPx, float dp) {
      Intrinsics.checkNotNullParameter($this$dpToPx, "resources");
      // Adds 0.5 for rounding but returns a float, so the caller must truncate; density 2 and 10dp
      // give 20.5.
      return $this$dpToPx.getDisplayMetrics().density * dp + 0.5F;
   }

   public static final float spToPx(@NotNull Resources $this$spToPx, float sp) {
      Intrinsics.checkNotNullParameter($this$spToPx, "resources");
      // Uses scaledDensity so the result follows the user's font size setting.
      return (float)((double)sp * (double)$this$spToPx.getDisplayMetrics().scaledDensity);
   }

   @NotNull
   public static final String getAppString(int id) {
      String string = AppContext.instance.getInstance().getString(id);
      Intrinsics.checkNotNullExpressionValue(string, "AppContext.getInstance().getString(id)");
      return string;
   }

   public static final String getString(int id) {
      return getAppString(id);
   }
}
