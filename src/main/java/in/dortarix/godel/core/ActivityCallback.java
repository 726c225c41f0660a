/*
 * Contract for activity-bound handlers: string-returning action dispatch plus create and destroy
 * lifecycle hooks.
 */
package in.dortarix.godel.core;

import android.app.Activity;

import org.json.JSONObject;

public interface ActivityCallback {
    String handleAction(Activity activity, String action, JSONObject jsonObject, String callbackName);
    void onCreate(Activity activity);
    void onDestroy(Activity activity);
}
