package app.format;

import android.content.Context;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatDelegate;

import app.preferences.AppPrefs2;
import com.spark.angelbroking.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Single shared instance; the listener is static, so it is shared by every caller.
 */
public final class ThemeManager {
   public static final ThemeManager instance = new ThemeManager();
   @Nullable
   public static Function1<? super Boolean, Unit> themeChangeListener;

   public final void applyTheme(@NotNull String theme) {
      Intrinsics.f(theme, "theme");
      int mode;
      // A hash switch with equals guards. An unknown theme falls through to -1, which is
      // MODE_NIGHT_FOLLOW_SYSTEM; light is 1, dark is 2 and battery is 3.
      switch(theme.hashCode()) {
      case -331239923:
         if (theme.equals("battery")) {
            mode = 3;
            break;
         }
      case 3075958:
         if (theme.equals("dark")) {
            mode = 2;
            break;
         }
      case 102970646:
         if (theme.equals("light")) {
            mode = 1;
            break;
         }
      default:
         mode = -1;
      }

      AppCompatDelegate.setDefaultNightMode(mode);
      // Reads the listener into a local first, so a concurrent reset to null between the check and
      // the call cannot throw.
      Function1<? super Boolean, Unit> listener = themeChangeListener;
      if (listener != null) {
         listener.invoke(true);
      }

   }

   public final boolean isDarkTheme(@NotNull Context context) {
      Intrinsics.f(context, "context");
      // True when either the stored preference or the current_theme resource says dark.
      return Intrinsics.areEqual(AppPrefs2.getDarkModeTheme(), "dark") || Intrinsics.areEqual(context.getResources().getString(R.string.current_theme), "dark");
   }

   public final boolean isSystemDarkMode(@NotNull Context context) {
      Intrinsics.f(context, "context");
      Resources resources = context.getResources();
      Intrinsics.e(resources, "context.resources");
      // Mask 48 is UI_MODE_NIGHT_MASK and 32 is UI_MODE_NIGHT_YES.
      return (resources.getConfiguration().uiMode & 48) == 32;
   }

   public final void setThemeChangeListener(@Nullable Function1<? super Boolean, Unit> listener) {
      themeChangeListener = listener;
   }
}
