package app.support.dialog;

import android.app.Activity;
import android.app.AlertDialog;

public abstract class AlertDialogHelper {

    /* Displays an informational AlertDialog */
    public static void showMessage(Activity activity, String message, String positiveButton) {
        // Passes an empty negative label and a null callback, so buttons only close the dialog.
        showAlertDialog(activity, "", message, positiveButton, "", null);
    }

    /* Displays an AlertDialog with positive button and dialog callback */
    public static void showMessageWithCallback(Activity activity, String message, String positiveButton, DialogCallback dialogCallback) {
        // Passes an empty cancel label, but the callback still gets onCancel if a negative button
        // is shown.
        showConfirmation(activity, message, positiveButton, "", dialogCallback);
    }

    /* Displays an AlertDialog with both positive and negative buttons, and a dialog callback */
    public static void showConfirmation(Activity activity, String message, String confirmButton, String cancelButton, DialogCallback dialogCallback) {
        showAlertDialog(activity, "", message, confirmButton, cancelButton, dialogCallback);
    }

    /* Displays an AlertDialog with a title, message, positive and negative buttons, and a dialog
       callback */
    public static void showAlertDialog(Activity activity, String title, String message,
                                       String positiveButton, String negativeButton,
                                       DialogCallback dialogCallback) {

        // Both listeners are always attached; a null callback makes them do nothing. The dialog
        // can only be closed by a button, so each button must lead somewhere.
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
        alertBuilder.setTitle(title);
        alertBuilder.setMessage(message);
        alertBuilder.setPositiveButton(positiveButton,
                new PositiveClickListener(dialogCallback));
        alertBuilder.setNegativeButton(negativeButton,
                new NegativeClickListener(dialogCallback));
        alertBuilder.setCancelable(false);
        alertBuilder.show();
    }
}
