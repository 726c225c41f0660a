// Stand-in for com.google.android.gms:play-services-analytics (the served AAR holds no classes):
// a tracker's parameters, such as "&cid" (the client id).
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
    private final Map<String, String> params = new HashMap<>();

    public void set(String key, String value) {
        params.put(key, value);
    }

    public String get(String key) {
        return params.get(key);
    }
}
