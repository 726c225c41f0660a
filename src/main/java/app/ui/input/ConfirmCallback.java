/*
 * Two callbacks, one for confirming and one for dismissing.
 */
package app.ui.input;

public interface ConfirmCallback {
   void onConfirm();

   void onDismiss();
}
