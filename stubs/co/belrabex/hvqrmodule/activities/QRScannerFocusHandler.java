/*
 * Stand-in for the capture SDK's QR scanner focus handler (vendor library, not served; compiled as
 * QRScannerActivity$f): it belongs to one scanner screen, this$0, whose camera
 * app.qrscanner.focus.FocusRunnable focuses.
 */
package co.belrabex.hvqrmodule.activities;

public class QRScannerActivity$f {

    public final QRScannerActivity this$0;

    public QRScannerActivity$f(QRScannerActivity activity) {
        this$0 = activity;
    }
}
