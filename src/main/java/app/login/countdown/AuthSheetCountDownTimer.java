/*
 * Drives a countdown for the AuthenticationBottomSheet reached through the TimerOwner's sheet
 * field. Each tick passes true and the remaining milliseconds to the sheet. Finishing passes
 * false, stores 30000 ms and calls onFingerprintClick.
 */
package app.login.countdown;

import android.os.CountDownTimer;

import com.welmero.spark.uiModules.signuplogin.login.authentication.AuthenticationBottomSheet;
import com.welmero.spark.uiModules.signuplogin.login.authentication.AuthenticationBottomSheet.TimerOwner;

public final class AuthSheetCountDownTimer extends CountDownTimer {
   public final TimerOwner parent;

   public AuthSheetCountDownTimer(TimerOwner parent, long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
      this.parent = parent;
   }

   @Override
   public void onFinish() {
      AuthenticationBottomSheet owner = this.parent.sheet;
      AuthenticationBottomSheet.setTimerRunning(owner, false);
      AuthenticationBottomSheet.setTimeoutMillis(owner, 30000L);
      AuthenticationBottomSheet.onFingerprintClick(owner);
   }

   @Override
   public void onTick(long millisUntilFinished) {
      AuthenticationBottomSheet.setTimerRunning(this.parent.sheet, true);
      AuthenticationBottomSheet.setTimeoutMillis(this.parent.sheet, millisUntilFinished);
   }
}
