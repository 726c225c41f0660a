package app.stockdetails.fundamentals.ui;

import android.widget.ProgressBar;

/**
 * Fills a bar from 0 to a target in steps of 10, sleeping 1 ms between steps, until a newer
 * animator is set as the bar's tag.
 */
public final class ProgressAnimator implements Runnable {
    public final ProgressBar progressBar;
    public final int targetProgress;

    // Steps the bar up in increments of 10 on a scale of 10000.
    @Override
    public final void run() {
        // The max is 10000 to match the scaling in ShareholderAdapter.
        this.progressBar.setMax(10000);
        if (this.targetProgress != 0) {
            int progress = 0;
            // The last step can pass the target by up to 10; a target of 1235 ends at 1240 after
            // 124 steps. A negative target never enters the loop and leaves the bar unchanged.
            while (progress <= this.targetProgress) {
                progress += 10;
                try {
                    // An interrupt only prints the stack trace, and stepping goes on.
                    Thread.sleep(1);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // A newer animator on the same bar (its tag) takes over; this one stops.
                synchronized (this.progressBar) {
                    if (this.progressBar.getTag() != this) {
                        return;
                    }
                    this.progressBar.setProgress(progress);
                }
            }
            return;
        }
        synchronized (this.progressBar) {
            if (this.progressBar.getTag() == this) {
                this.progressBar.setProgress(0);
            }
        }
    }

    public ProgressAnimator(ProgressBar progressBar, int targetProgress) {
        this.progressBar = progressBar;
        this.targetProgress = targetProgress;
    }
}
