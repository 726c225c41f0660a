/*
 * Declares a callback that reports a status change as an ErrorResponse2 plus a completion flag.
 */
package app.camera.callback;

import app.response.ErrorResponse2;

public interface StatusCallback {
    void onStatusChanged(ErrorResponse2 err, boolean isComplete);
}
