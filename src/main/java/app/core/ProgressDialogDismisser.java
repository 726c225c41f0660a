/*
 * Dismisses the dialog held in the activity's errorDialog field, and is a no-op until
 * ProgressDialogCreator has filled that field.
 */
package app.core;

import android.app.Dialog;

import com.belretec.intent.common.BaseActivity;

public class ProgressDialogDismisser implements Runnable {
    public final BaseActivity activity;

    // Constructor
    public ProgressDialogDismisser(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    /* Dismisses the progress dialog if it exists */
    @Override
    public void run() {
        // Read once into a local so that the null check and the dismiss call use the same
        // reference.
        Dialog errorDialog = this.activity.errorDialog;
        if (errorDialog != null) {
            errorDialog.dismiss();
        }
    }
}
