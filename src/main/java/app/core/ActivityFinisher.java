package app.core;

import com.belretec.intent.common.BaseActivity;

import app.support.dialog.DialogCallback;

/**
 * Dialog callback that closes the held activity when the positive button is pressed; the negative
 * button does nothing.
 */
public class ActivityFinisher implements DialogCallback {
    public final BaseActivity activity;

    // Constructor
    public ActivityFinisher(BaseActivity baseActivity) {
        activity = baseActivity;
    }

    @Override
    /* Called when positive button is pressed */
    public void onConfirm() {
        activity.finish();
    }

    @Override
    /* Called when negative button is pressed */
    public void onCancel() {
    }
}
