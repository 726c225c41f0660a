/*
 * Runs an action on click only when at least intervalMillis have passed since the last accepted
 * click. That time is stored in the AnalyticsManager singleton, so every instance shares one
 * timer.
 */
package app.ui.listeners;

import android.os.SystemClock;
import android.view.View;

import app.ui.ids.AnalyticsManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class IntervalClickListener implements View.OnClickListener {
   public final long intervalMillis;

   public final Function0<Unit> action;
   public IntervalClickListener(long intervalMillis, Function0<Unit> action) {
      this.intervalMillis = intervalMillis;
      this.action = action;
   }

   @Override
   public void onClick(@Nullable View v) {

      long currentTimeMillis = SystemClock.elapsedRealtime();
      final AnalyticsManager clickTracker = AnalyticsManager.INSTANCE;
      long lastClickTime = clickTracker.getLastClickTime();

      if (currentTimeMillis - lastClickTime >= this.intervalMillis) {

         this.action.invoke();
         // The stamp is taken after the action returns. For example, with an interval of 1000 and
         // a stored time of 5000, a click at 5600 is ignored because 600 < 1000.
         clickTracker.setLastClickTime(SystemClock.elapsedRealtime());
      }
   }
}
