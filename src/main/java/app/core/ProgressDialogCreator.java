/*
 * Builds a LoadingDialog and stores it in the activity's errorDialog field, which
 * ProgressDialogShower and ProgressDialogDismisser read, so it must run before either of them can
 * act.
 */
package app.core;

import com.belretec.intent.common.BaseActivity;

import app.support.dialog.LoadingDialog;

public class ProgressDialogCreator implements Runnable {
    public final BaseActivity activity;

    // Constructor
    public ProgressDialogCreator(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    /* Creates the activity's second progress dialog */
    @Override
    public void run() {
        activity.errorDialog = new LoadingDialog(activity);
    }
}
