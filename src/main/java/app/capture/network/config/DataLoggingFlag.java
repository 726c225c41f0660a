package app.capture.network.config;

import org.json.JSONObject;

/**
 * Whether the face data JSON of a capture turns data logging on.
 */
public abstract class DataLoggingFlag {

    public static boolean isDataLoggingEnabled(JSONObject faceDataJson) {
        return faceDataJson != null && faceDataJson.optBoolean("dataLogging", false);
    }
}
