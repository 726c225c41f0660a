/*
 * Carries the settings for one face capture: liveness mode and thresholds, camera, overlay and
 * sound switches, timeout, crop margins, endpoint, and JSON payloads kept as strings. The JSON
 * setters store a JSONObject's text, and the matching getters parse it again on each call. A
 * missing or malformed string yields an empty object, and a parse error is logged. Size, quality,
 * language and token come from the nested baseConfig, and the liveness URL falls back to a path
 * under ApiEndpoints.BASE_URL.
 */
package co.belrabex.hypersnapsdk.objects;

import app.core.capture.network.api.ApiEndpoints;
import app.capture.telemetry.ErrorLogger;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class HVFaceConfig extends HVBaseConfig implements Serializable {
    /**
     * Raw JSON text; setFaceDataJson and setSessionJson fill these fields, and the getters of the
     * same names parse them back.
     */
    public String faceDataJson;
    public String sessionJson;
    public boolean saveImages = false;
    public String metadata;
    public float confidenceThreshold = 0f;
    public LivenessMode livenessMode = LivenessMode.TEXTURELIVENESS;
    public float livenessThreshold = 0f;
    public float textureThreshold = 0f;
    public boolean retryOnFail = false;
    public String apiKey;
    /**
     * Nested settings read by the overridden size, quality, language and token getters; the same
     * fields inherited by this object are not read by them.
     */
    public HVBaseConfig baseConfig = new HVBaseConfig();
    public boolean showProgress = false;
    public boolean showDebug = false;
    public boolean showFaceBox = false;
    public int strokeColor = -65536;
    public int timeoutSeconds = 45;
    public boolean useFrontCamera = false;
    public float faceAreaRatio = 0f;
    public String modelPath = null;
    public boolean autoCapture = false;
    public int maxFaces;
    public boolean allowRetake = false;
    public boolean enableSound = false;
    public boolean showFaceGuide = false;
    public String livenessUrl;
    /**
     * Defaults to empty rather than null, so getTextPrompt returns "" until a caller sets it.
     */
    public String textPrompt = "";
    public boolean useFlash = false;
    // Face crop margins, as fractions of the face box's height (top, bottom) and width (left, right).
    public float cropMarginTop = 0f;
    public float cropMarginBottom = 0f;
    public float cropMarginLeft = 0f;
    public float cropMarginRight = 0f;

    public static final String TAG = HVFaceConfig.class.getCanonicalName();


    public boolean isAllowRetake() {
        return allowRetake;
    }

    public boolean isAutoCapture() {
        return autoCapture;
    }

    public enum LivenessMode {
        NONE,
        TEXTURELIVENESS
    }

    public boolean isShowFaceBox() {
        return showFaceBox;
    }

    public boolean isShowDebug() {
        return showDebug;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public boolean isEnableSound() {
        return enableSound;
    }

    public boolean isUseFrontCamera() {
        return useFrontCamera;
    }

    public boolean isShowFaceGuide() {
        return showFaceGuide;
    }

    /**
     * Stores the object's text form, so later changes to the passed JSONObject are not seen; a
     * null argument throws NullPointerException.
     */
    public void setSessionJson(JSONObject jsonObject) {
        this.sessionJson = jsonObject.toString();
    }

    public void setFaceDataJson(JSONObject jsonObject) {
        this.faceDataJson = jsonObject.toString();
    }


    public void setRetryOnFail(boolean retryOnFail) {
        this.retryOnFail = retryOnFail;
    }


    /**
     * This getter and the four after it return baseConfig's values, so face.quality = 90 is not
     * seen here while face.baseConfig.quality = 90 is.
     */
    @Override
    public int getQuality() {
        return baseConfig.quality;
    }

    @Override
    public String getLanguage() {
        return baseConfig.language;
    }

    @Override
    public int getHeight() {
        return baseConfig.height;
    }

    @Override
    public int getWidth() {
        return baseConfig.width;
    }

    @Override
    public String getToken() {
        return baseConfig.token;
    }

    public float getFaceAreaRatio() {
        return faceAreaRatio;
    }

    public String getTextPrompt() {
        return textPrompt;
    }

    public String getModelPath() {
        return modelPath;
    }

    public JSONObject getMetadata() {
        JSONObject jsonObject = new JSONObject();
        if (metadata != null) {
            try {
                jsonObject = new JSONObject(metadata);
            } catch (JSONException e) {
                e.getMessage();
                ErrorLogger.logException(e);
            }
        }
        return jsonObject;
    }

    public String getApiKey() {
        return apiKey;
    }

    /**
     * Returns a freshly parsed object each time, so edits to the result are not stored back; call
     * setSessionJson to keep them.
     */
    public JSONObject getSessionJson() {
        JSONObject jsonObject = new JSONObject();
        if (sessionJson != null) {
            try {
                jsonObject = new JSONObject(sessionJson);
            } catch (JSONException e) {
                e.getMessage();
                ErrorLogger.logException(e);
            }
        }

        return jsonObject;
    }

    public float getConfidenceThreshold() {
        return confidenceThreshold;
    }

    /**
     * Returns livenessUrl only when it is non-null and not blank after trimming; null, "" and "
     * " all give BASE_URL followed by "photo/liveness".
     */
    public String getLivenessUrl() {
        if (livenessUrl != null && (livenessUrl == null || (livenessUrl != null && !livenessUrl.trim().isEmpty()))) {
            return livenessUrl;
        } else {
            return ApiEndpoints.BASE_URL + "photo/liveness";
        }
    }

    public JSONObject getFaceDataJson() {
        JSONObject jsonObject = new JSONObject();
        if (faceDataJson != null) {
            try {
                jsonObject = new JSONObject(faceDataJson);
            } catch (JSONException e) {
                e.getMessage();
                ErrorLogger.logException(e);
            }
        }
        return jsonObject;
    }

    public LivenessMode getLivenessMode() {
        return livenessMode;
    }


    public float getLivenessThreshold() {
        return livenessThreshold;
    }


    public boolean isRetryOnFail() {
        return retryOnFail;
    }

    /**
     * The names match the enum constants; a null livenessMode falls through to an empty string.
     */
    public String getLivenessModeName() {
        if (livenessMode == LivenessMode.NONE) {
            return "NONE";
        } else if (livenessMode == LivenessMode.TEXTURELIVENESS) {
            return "TEXTURELIVENESS";
        }
        return "";
    }

    public int getMaxFaces() {
        return maxFaces;
    }


    public float getTextureThreshold() {
        return textureThreshold;
    }


    public int getStrokeColor() {
        return strokeColor;
    }

    public int getTimeoutSeconds() {
        return timeoutSeconds;
    }

    public static void validate(HVFaceConfig faceConfig) {
    }

    public boolean isSaveImages() {
        return saveImages;
    }

    public boolean isUseFlash() {
        return useFlash;
    }

    public float getCropMarginTop() {
        return cropMarginTop;
    }

    public float getCropMarginBottom() {
        return cropMarginBottom;
    }

    public float getCropMarginLeft() {
        return cropMarginLeft;
    }

    public float getCropMarginRight() {
        return cropMarginRight;
    }
}
