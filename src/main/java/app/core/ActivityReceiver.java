package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belretec.intent.common.BaseActivity;

/**
 * Receiver that rechecks the held activity's connectivity on every broadcast it gets, whatever the
 * intent's action or extras.
 */
public class ActivityReceiver extends BroadcastReceiver {
    public final BaseActivity baseActivity;

    // Constructor
    public ActivityReceiver(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    @Override
    /* This method is called when the BroadcastReceiver is receiving an Intent broadcast */
    public void onReceive(Context context, Intent intent) {
        BaseActivity.checkConnectivity(baseActivity);
    }
}
