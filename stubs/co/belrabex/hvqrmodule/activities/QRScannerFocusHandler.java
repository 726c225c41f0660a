/*
 * Stand-in for the capture SDK's QR scanner focus handler (vendor library, not served): it belongs
 * to one scanner screen, activity, whose camera app.qrscanner.focus.FocusRunnable focuses.
 */
package co.belrabex.hvqrmodule.activities;

public class QRScannerFocusHandler {

    public final QRScannerActivity activity;

    public QRScannerFocusHandler(QRScannerActivity activity) {
        this.activity = activity;
    }
}
