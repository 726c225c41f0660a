package app.core;

import com.belretec.intent.common.BaseActivity;

public class LoadingDialogShower implements Runnable {
    public final BaseActivity activity;

    // Constructor
    public LoadingDialogShower(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    /* Shows the loading dialog if it exists and the activity is not finishing */
    @Override
    public void run() {
        // Showing a dialog for a finishing activity can fail with a bad window token, so show is
        // skipped then.
        if (this.activity.loadingDialog != null && !this.activity.isFinishing()) {
            this.activity.loadingDialog.show();
        }
    }
}
