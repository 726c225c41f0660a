package app.ui.status;

import com.belretec.intent.modules.status.TransactionStatus;

/**
 * Arms the pending-result fallback for a status check.
 */
public class ScheduleTimeoutRunnable implements Runnable {

    public final TransactionStatus.StatusTask status;

    public ScheduleTimeoutRunnable(TransactionStatus.StatusTask status) {

        this.status = status;
    }

    @Override
    public void run() {
        // Schedules the pending result for when the status check takes too long
        new android.os.Handler().postDelayed(
                new PendingStatusRunnable(this),
                60000L);
    }
}
