/*
 * Holds one shared, writable timeout per capture call, thirty seconds each by default. The getters
 * read the field at call time.
 */
package app.capture.network.config;

/**
 * Network timeouts of the capture calls, in milliseconds.
 */
public abstract class Timeouts {
    public static int faceTimeout = 30000;
    public static int livenessTimeout = 30000;
    public static int ocrTimeout = 30000;

    public static int getFaceTimeout() {
        return faceTimeout;
    }

    public static int getLivenessTimeout() {
        return livenessTimeout;
    }

    public static int getOcrTimeout() {
        return ocrTimeout;
    }
}
