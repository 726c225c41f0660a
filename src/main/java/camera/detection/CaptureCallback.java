/*
 * Callback receiving a parsed capture outcome: finish flag, message, action and optional error.
 */
package camera.detection;

import app.response.ErrorResponse2;

public interface CaptureCallback {
    void onResult(boolean finish, String message, String action, ErrorResponse2 error);
}
