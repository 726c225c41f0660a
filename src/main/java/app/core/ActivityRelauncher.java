package app.core;

import com.belretec.intent.common.BaseActivity;

import app.support.dialog.DialogCallback;

/**
 * Dialog callback that runs the activity's returnNetworkError on confirm and ignores cancel.
 */
public class ActivityRelauncher implements DialogCallback {
    public final BaseActivity activity;

    // Constructor
    public ActivityRelauncher(BaseActivity baseActivity) {
        activity = baseActivity;
    }

    @Override
    /* Called when positive button is pressed */
    public void onConfirm() {
        activity.returnNetworkError();
    }

    @Override
    /* Called when negative button is pressed */
    public void onCancel() {
    }
}
