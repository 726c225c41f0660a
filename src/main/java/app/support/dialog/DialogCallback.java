package app.support.dialog;

/**
 * Receives the button choice from dialogs built by AlertDialogHelper.
 */
public interface DialogCallback {

    /* Called when positive button is pressed */
    void onConfirm();

    /* Called when negative button is pressed */
    void onCancel();
}
