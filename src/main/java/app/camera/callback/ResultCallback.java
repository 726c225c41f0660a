/*
 * Declares a callback that reports an outcome as an ErrorResponse2 together with a JsonPair.
 */
package app.camera.callback;

import app.response.ErrorResponse2;
import app.response.JsonPair;

public interface ResultCallback {
    void onResult(ErrorResponse2 err, JsonPair croppedImage);
}
