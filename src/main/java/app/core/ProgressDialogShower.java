/*
 * Shows the dialog held in the activity's errorDialog field, and does nothing until
 * ProgressDialogCreator has stored one there.
 */
package app.core;

import android.app.Dialog;

import com.belretec.intent.common.BaseActivity;

public class ProgressDialogShower implements Runnable {
    public final BaseActivity activity;

    // Constructor
    public ProgressDialogShower(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    /* Shows the progress dialog if it exists */
    @Override
    public void run() {
        // Read once into a local so that the null check and the show call act on the same dialog.
        Dialog errorDialog = this.activity.errorDialog;
        if (errorDialog != null) {
            errorDialog.show();
        }
    }
}
