/*
 * Fetches a JSON config named after the API key on the IntentService worker thread and copies its
 * use_branding flag into the shared FeatureFlags singleton. startFetch only queues the service,
 * and onHandleIntent does the work. Results are reported through the StatusCallback held by
 * FaceCaptureState: true with no error after the flag is set, or false with an ErrorResponse2 on a
 * network or parse failure.
 */
package co.belrabex.hypersnapsdk.helpers;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import app.capture.telemetry.ErrorLogger;
import app.core.capture.network.NetworkHelper;
import camera.detection.FeatureFlags;
import app.camera.callback.StatusCallback;
import app.capture2.FaceCaptureState;
import app.response.ErrorResponse2;
import app.util.HyperLiveConfig;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class S3FetchHelper extends IntentService {

    public static String baseUrl = "https://config.example/sdk-client-config/v1/";

    public S3FetchHelper() {
        super("S3FetchHelper");
    }

    public static void startFetch(Context context) {
        Intent i = new Intent(context, S3FetchHelper.class);
        context.startService(i);
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {

        // Read once per request; when null, the flag is still applied but no status is reported.
        StatusCallback config = FaceCaptureState.getInstance().getConfig();

        // The remote config file is named after the API key
        String url = baseUrl + HyperLiveConfig.apiKey + ".json";
        // Sent as an empty set of headers.
        JSONObject headersJSON = new JSONObject();

        try {
            String result = NetworkHelper.fetch(url, headersJSON);
            // A null body, or a body without use_branding, ends without any callback.
            if (result != null) {
                JSONObject resultJSON = new JSONObject(result);
                if (resultJSON.has("use_branding")) {
                    boolean useBranding = resultJSON.getBoolean("use_branding");
                    FeatureFlags featureFlags = FeatureFlags.getInstance();
                    featureFlags.setEnabled(useBranding);
                    if(config != null) {
                        config.onStatusChanged(null, true);
                    }
                }
            }
        } catch (IOException e) {
            e.getMessage();
            ErrorLogger.logException(e);
            if(config != null) {
                config.onStatusChanged(new ErrorResponse2(12, "Some issue with network connectivity. Please try again later."), false);
            }
        } catch (JSONException e) {
            e.getMessage();
            ErrorLogger.logException(e);
            if(config != null) {
                config.onStatusChanged(new ErrorResponse2(6, "Some issue with the json parsing. Please contact the SDK provider."), false);
            }
        }

    }

}
