// Stand-in for com.google.firebase:firebase-crashlytics (not served in a version that links here):
// only records what the app reports.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    public final List<Throwable> recordedExceptions = new ArrayList<>();
    public final Map<String, String> customKeys = new HashMap<>();

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void recordException(Throwable throwable) {
        recordedExceptions.add(throwable);
    }

    public void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }
}
