/*
 * Stand-in for the analytics library client the capture SDK reports to (lib.analytics.android.core,
 * not served): track() queues the event with its properties, flush() hands the queue on (here: to
 * the log) and empties it.
 */
package lib.analytics.android.core;

import android.util.Log;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsClient {

    public final List<String> queued = new ArrayList<>();

    public void track(String eventName, JSONObject properties) {
        queued.add(eventName + " " + properties);
    }

    public void flush() {
        for (String event : queued) {
            Log.i("AnalyticsClient", event);
        }
        queued.clear();
    }
}
