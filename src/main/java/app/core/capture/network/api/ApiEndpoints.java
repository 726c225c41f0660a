package app.core.capture.network.api;

import app.util.HyperLiveConfig;

/**
 * Base address of the capture service; the endpoints append their path to it.
 */
public abstract class ApiEndpoints {
    public static String BASE_URL = HyperLiveConfig.baseUrl != null ? HyperLiveConfig.baseUrl : "http://127.0.0.1:50552/";
}
