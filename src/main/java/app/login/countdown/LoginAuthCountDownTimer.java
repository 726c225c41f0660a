/*
 * Counts down for the LoginAuthFragment reached through the TimerOwner's fragment field. Each tick
 * passes true and the remaining milliseconds to the fragment. Finishing passes false, stores 30000
 * ms and calls refreshFingerprintVisibilityOf.
 */
package app.login.countdown;

import android.os.CountDownTimer;

import com.welmero.spark.uiModules.signuplogin.login.authentication.LoginAuthFragment;
import com.welmero.spark.uiModules.signuplogin.login.authentication.LoginAuthFragment.TimerOwner;

public final class LoginAuthCountDownTimer extends CountDownTimer {
   public final TimerOwner parent;

   public LoginAuthCountDownTimer(TimerOwner parent, long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
      this.parent = parent;
   }

   @Override
   public void onFinish() {
      LoginAuthFragment owner = this.parent.fragment;
      LoginAuthFragment.setTimerStartedOf(owner, false);
      LoginAuthFragment.setTimerMillisOf(owner, 30000L);
      LoginAuthFragment.refreshFingerprintVisibilityOf(owner);
   }

   @Override
   public void onTick(long millisUntilFinished) {
      LoginAuthFragment owner = this.parent.fragment;
      LoginAuthFragment.setTimerStartedOf(owner, true);
      LoginAuthFragment.setTimerMillisOf(owner, millisUntilFinished);
   }
}
