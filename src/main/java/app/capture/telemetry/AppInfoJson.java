/*
 * A JSONObject pre-filled with the app id, package name, a fixed SDK version string and the
 * device's primary ABI. Each analytics event starts from a new instance and then adds its own
 * keys.
 */
package app.capture.telemetry;

import android.os.Build;

import app.util.HyperLiveConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInfoJson extends JSONObject {

    public AppInfoJson() {
        try {
            this.put("App ID", HyperLiveConfig.appId);
            this.put("App Package Name", HyperLiveConfig.packageName);
            this.put("SDK Version Number", "3.2.14.1");
            String jp_abi;
            // SUPPORTED_ABIS exists from API 21, with the preferred ABI at index 0. Older devices
            // fall back to CPU_ABI.
            if (Build.VERSION.SDK_INT >= 21) {
                jp_abi = Build.SUPPORTED_ABIS[0];
            } else {
                jp_abi = Build.CPU_ABI;
            }
            this.put("ABI Architecture", jp_abi);
        } catch (JSONException e) {
            e.getMessage();
            ErrorLogger.logException(e);
        }
    }
}
