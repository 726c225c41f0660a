/*
 * A Runnable that focuses the docs activity's camera at a point given as fractions of the preview
 * size, passing centerFocus through to focusAt.
 */
package app.capture.docs;

import co.belrabex.hypersnapsdk.activities.HVDocsActivity;

public class TapFocusTask implements Runnable {

    public final float xRatio;
    public final float yRatio;
    public final boolean centerFocus;
    public final HVDocsActivity.CameraListener docsHost;

    public TapFocusTask(HVDocsActivity.CameraListener docsHost, float xRatio, float yRatio, boolean centerFocus) {
        this.docsHost = docsHost;
        this.xRatio = xRatio;
        this.yRatio = yRatio;
        this.centerFocus = centerFocus;
    }

    @Override
    public void run() {
        // No tap position given: focus on the centre of the preview
        if (this.xRatio <= 0.0F && this.yRatio <= 0.0F) {
            this.docsHost.activity.cameraView.focusAt(HVDocsActivity.getPreviewWidth(this.docsHost.activity) / 2, HVDocsActivity.getPreviewHeight(this.docsHost.activity) / 2, this.centerFocus);
        } else {
            // Each ratio scales its own preview dimension; for example, xRatio 0.25 on a 1080-wide
            // preview gives x 270. The centre branch runs only when both ratios are at most zero,
            // so (0.5, 0) lands here with y 0.
            this.docsHost.activity.cameraView.focusAt(HVDocsActivity.getPreviewWidth(this.docsHost.activity) * this.xRatio, HVDocsActivity.getPreviewHeight(this.docsHost.activity) * this.yRatio, this.centerFocus);
        }

    }
}
