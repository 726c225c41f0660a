/*
 * Callback that receives a face capture's outcome as an ErrorResponse and a JsonPair.
 */
package co.belrabex.hypersnapsdk.listeners;

import app.core.capture.response.ErrorResponse;
import app.response.JsonPair;

import java.io.Serializable;

public interface FaceCaptureCompletionHandler extends Serializable {
    void onResult(ErrorResponse errorResponse, JsonPair jsonPair);
}
