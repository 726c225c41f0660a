/*
 * Closes the dialog held in the activity's loadingDialog field, and does nothing when no dialog
 * has been created yet or when the dialog is not on screen.
 */
package app.core;

import android.app.Dialog;

import com.belretec.intent.common.BaseActivity;

public class LoadingDialogDismisser implements Runnable {
    public final BaseActivity activity;

    public LoadingDialogDismisser(BaseActivity baseActivity) {
        activity = baseActivity;
    }

    /* Hides the progress dialog if it is currently displayed */
    @Override
    public void run() {
        // Read once into a local so that the null check and the isShowing test see the same
        // reference.
        Dialog loadingDialog = this.activity.loadingDialog;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            this.activity.loadingDialog.dismiss();
        }
    }
}
