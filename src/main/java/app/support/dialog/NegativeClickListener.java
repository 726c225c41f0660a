/*
 * Adapts a DialogCallback to an AlertDialog negative button. A click calls onCancel, and a null
 * callback leaves the click to just close the dialog.
 */
package app.support.dialog;

import android.content.DialogInterface;

public final class NegativeClickListener implements DialogInterface.OnClickListener {

    public final DialogCallback listener;

    // Constructor
    public NegativeClickListener(DialogCallback dialogCallback) {
        this.listener = dialogCallback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (this.listener != null) {
            this.listener.onCancel();
        }
    }
}
