/*
 * Runs an action on click unless fewer than intervalMillis have passed since this listener last
 * ran it. The timestamp lives in the instance, so separate listeners throttle independently.
 */
package app.ui.listeners;

import android.os.SystemClock;
import android.view.View;

import app.format.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ThrottledClickListener implements View.OnClickListener {

   public final Function0<Unit> action;
   public long lastClickTime;
   public final long intervalMillis;

   public ThrottledClickListener(long intervalMillis, Function0<Unit> action) {
      this.intervalMillis = intervalMillis;
      this.action = action;
   }

   @Override
   public void onClick(@NotNull View v) {

      Intrinsics.checkNotNullParameter(v, "v");
      // recordClick is reached on every click, including ones the interval check then drops.
      AppUtils.recordClick(this);

      new StringBuilder().append("Variable: ").append(lastClickTime).append(" Time : ").append(SystemClock.elapsedRealtime() - this.lastClickTime < intervalMillis).toString();

      // For example, with an interval of 500 and a last run at 10000, a click at 10300 returns
      // here because 300 < 500.
      if (SystemClock.elapsedRealtime() - lastClickTime < intervalMillis) {
         return;
      }

      action.invoke();

      lastClickTime = SystemClock.elapsedRealtime();
   }
}
