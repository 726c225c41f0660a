/*
 * Runnable that moves camera focus to a point given as fractions of the preview size, or to the
 * preview centre when no point is given, reaching the activity's cameraView through the owning
 * focus handler.
 */
package app.qrscanner.focus;

import co.belrabex.hvqrmodule.activities.QRScannerActivity;
import co.belrabex.hvqrmodule.activities.QRScannerFocusHandler;

public class FocusRunnable implements Runnable {
    public final QRScannerFocusHandler owner;
    public final float ratioX;
    public final float ratioY;
    public final boolean smooth;

    public FocusRunnable(QRScannerFocusHandler owner, float ratioX, float ratioY, boolean smooth) {
        this.owner = owner;
        this.ratioX = ratioX;
        this.ratioY = ratioY;
        this.smooth = smooth;
    }

    @Override
    public void run() {
        float x = this.ratioX;
        // The centre is used only when both ratios are zero or negative; ratioX 0.5 with ratioY 0
        // still takes the scaled branch and focuses on the top edge.
        if (x <= 0.0f && this.ratioY <= 0.0f) {
            // No focus point given: focus on the centre of the view
            QRScannerActivity activity = this.owner.activity;
            activity.cameraView.focusAt(QRScannerActivity.getPreviewWidth(activity) / 2, QRScannerActivity.getPreviewHeight(this.owner.activity) / 2, this.smooth);
            return;
        }
        QRScannerActivity activity = this.owner.activity;
        // Ratios scale to pixels, e.g. ratioX 0.25 on a 1080-wide preview gives x 270.
        activity.cameraView.focusAt(x * QRScannerActivity.getPreviewWidth(activity), this.ratioY * QRScannerActivity.getPreviewHeight(this.owner.activity), this.smooth);
    }
}
