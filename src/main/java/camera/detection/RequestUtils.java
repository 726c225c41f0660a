package camera.detection;

import android.net.Uri;

import java.util.UUID;

import org.json.JSONObject;

/**
 * The document OCR request's transaction id and the settings for the expected document side.
 */
public abstract class RequestUtils {
    public static String transactionId;

    /**
     * A new id for each OCR request; it is kept so a later answer can be matched to a request.
     */
    public static String generateTransactionId() {
        transactionId = UUID.randomUUID().toString();
        return transactionId;
    }

    /**
     * The side's settings, given on the OCR url as a JSON query parameter named after the side
     * (for example ?front={"minWidth":10}); null when the url has none or it is not JSON.
     */
    public static JSONObject getSideParams(String url, String side) {
        try {
            return new JSONObject(Uri.parse(url).getQueryParameter(side));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A retake answer belongs to a request only when one went out with a transaction id for a
     * named side.
     */
    public static boolean isSideValid(String url, String side) {
        return url != null && transactionId != null && side != null && !side.isEmpty();
    }
}
