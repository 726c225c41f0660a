/*
 * Static entry point that passes a request's URL, key, JSON payload, headers and ResultCallback
 * straight to the shared ApiClient instance.
 */
package app.network;

import android.content.Context;

import app.camera.callback.ResultCallback;

import org.json.JSONObject;

public abstract class ApiBridge {
    public static void submitRequest(Context context, String url, String key, JSONObject payload, JSONObject headers,
                                     ResultCallback cb) {
        ApiClient.getInstance().sendRequest(context, url, key, payload, headers, cb);
    }
}
