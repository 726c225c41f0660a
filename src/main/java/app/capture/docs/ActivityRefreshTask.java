/*
 * A Runnable that, when run, passes the stored listener's activity to HVDocsActivity.refreshUi. It
 * holds no other state.
 */
package app.capture.docs;

import co.belrabex.hypersnapsdk.activities.HVDocsActivity;

public class ActivityRefreshTask implements Runnable {

    public final HVDocsActivity.CameraListener docsHost;

    public ActivityRefreshTask(HVDocsActivity.CameraListener docsHost) {
        this.docsHost = docsHost;
    }

    @Override
    public void run() {
        HVDocsActivity.refreshUi(this.docsHost.activity);
    }
}
