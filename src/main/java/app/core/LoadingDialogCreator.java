/*
 * Builds a non-cancelable ProgressDialog2 and stores it in the activity's shared loadingDialog
 * field, where other Runnables later show and dismiss it.
 */
package app.core;

import com.belretec.intent.common.BaseActivity;

import app.support.dialog.ProgressDialog2;

public class LoadingDialogCreator implements Runnable {
    public final BaseActivity activity;

    // Constructor
    public LoadingDialogCreator(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    /* Creates the activity's non-cancelable loading dialog */
    @Override
    public void run() {
        // The assignment replaces any dialog already held in the field; that earlier dialog is not
        // dismissed here, so run this before anything shows the dialog.
        activity.loadingDialog = new ProgressDialog2(activity);
    }
}
