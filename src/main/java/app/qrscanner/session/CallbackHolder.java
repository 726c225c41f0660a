/*
 * Lazily created holder for a ResultCallback; getInstance builds the single instance on its first
 * call and returns that same instance on later calls.
 */
package app.qrscanner.session;

import app.qrscanner.callback.ResultCallback;

public class CallbackHolder {

    public static CallbackHolder instance;
    /**
     * Assigned directly by callers; getCallback returns null until then.
     */
    public ResultCallback callback;

    public static CallbackHolder getInstance() {
        if (instance == null) {
            instance = new CallbackHolder();
        }
        return instance;
    }


    public ResultCallback getCallback() {
        return callback;
    }
}
