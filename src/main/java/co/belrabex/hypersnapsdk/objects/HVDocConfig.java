/*
 * Carries the settings for one document capture: document kind and side, minimum size, blur,
 * sharpness and brightness bounds, OCR, retry and output options, and JSON kept as strings.
 * Callers set the public fields or use the few setters, and the getters expose the values. The
 * size, quality, language and token getters read the nested baseConfig, not the inherited fields.
 * The JSON getters parse metadata, extraData and headers on each call and return an empty object
 * when the string is missing or cannot be parsed.
 */
package co.belrabex.hypersnapsdk.objects;

import app.capture.telemetry.ErrorLogger;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class HVDocConfig extends HVBaseConfig implements Serializable {

    public static final String TAG = HVDocConfig.class.getCanonicalName();

    public enum DocumentSide {
        FRONT,
        BACK
    }

    /**
     * Each constant passes a float to the constructor, read back through getValue: CARD holds 1 /
     * 1.6 = 0.625, PASSPORT about 0.667, A4 1.5 and OTHER 0.5.
     */
    public enum Document {
        CARD(1 / 1.6f) {},
        A4(1.5f) {},
        PASSPORT(1 / 1.5f) {},
        OTHER(0.5f) {};

        public float value;

        Document(float value) {
            this.value = value;
        }

        public float getValue() {
            return this.value;
        }
    }

    public Document documentType = Document.CARD;
    /**
     * Nested settings read by the overridden getters below, so values must be set here; the
     * quality, width, height, language and token fields this object inherits are ignored by those
     * getters.
     */
    public HVBaseConfig baseConfig = new HVBaseConfig();
    public int minHeight = 10;
    public int minWidth = 10;
    public String apiKey;
    public DocumentSide side = DocumentSide.FRONT;

    public boolean autoCapture = false;
    public boolean flashEnabled = false;
    public boolean enableCrop = false;
    public boolean blurCheckEnabled = true;
    public float blurThreshold = 0f;
    public String metadata;
    public boolean autoRotate = true;
    public String sessionId;
    public int captureCount;
    public String docName;
    public String instructionText;
    public boolean manualCapture = false;
    public boolean skipReview = false;
    public boolean showGuide;
    public String hint;
    public String outputPath;
    public int maxRetries;
    public String extraData;
    public String headers;
    public int maxSharpness;
    public int maxBrightness;
    public int minSharpness;
    public int minBrightness;
    public int timeout;
    public boolean ocrEnabled;
    public String ocrUrl;
    public boolean allowRetake;
    public boolean pdfExportEnabled;

    public boolean isOcrEnabled() {
        return ocrEnabled;
    }

    public boolean isPdfExportEnabled() {
        return pdfExportEnabled;
    }

    public boolean isAutoRotate() {
        return autoRotate;
    }

    public boolean isSkipReview() {
        return skipReview;
    }

    public boolean isShowGuide() {
        return showGuide;
    }

    public boolean isManualCapture() {
        return manualCapture;
    }

    public boolean isBlurCheckEnabled() {
        return blurCheckEnabled;
    }

    public boolean isEnableCrop() {
        return enableCrop;
    }

    public boolean isFlashEnabled() {
        return flashEnabled;
    }

    /**
     * Setting a threshold also turns the blur check on, so the check need not be enabled
     * separately.
     */
    public void setBlurThreshold(float t) {
        this.blurCheckEnabled = true;
        this.blurThreshold = t;
    }

    /**
     * Enabling resets the threshold to 0.2, so call this before setBlurThreshold; enabling after
     * setBlurThreshold(0.5f) leaves 0.2 in place. Disabling keeps the last threshold.
     */
    public void setBlurCheckEnabled(boolean blurCheckEnabled) {
        this.blurCheckEnabled = blurCheckEnabled;
        if (blurCheckEnabled) setBlurThreshold(0.2f);
    }

    public void setAutoCapture(boolean autoCapture) {
        this.autoCapture = autoCapture;
    }

    public boolean isAutoCapture() {
        return autoCapture;
    }

    /**
     * This getter and the four after it return baseConfig's values: doc.quality = 90 is not seen
     * here, while doc.baseConfig.quality = 90 is.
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

    public int getMinHeight() {
        return minHeight;
    }

    public int getMinWidth() {
        return minWidth;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Parses metadata on every call; null gives an empty object, and invalid JSON is logged
     * through ErrorLogger and also gives an empty object.
     */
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

    public int getCaptureCount() {
        return captureCount;
    }

    public String getDocName() {
        return docName;
    }

    public String getInstructionText() {
        return instructionText;
    }

    public String getHint() {
        return hint;
    }

    public String getOutputPath() {
        return outputPath;
    }

    public Document getDocumentType() {
        return documentType;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    /**
     * Any exception while parsing, not only JSONException, yields an empty object here, and unlike
     * getMetadata nothing is logged; getHeaders below follows the same rule.
     */
    public JSONObject getExtraData() {
        try {
            if (extraData != null)
                return new JSONObject(extraData);
            return new JSONObject();
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    public JSONObject getHeaders() {
        try {
            if (headers != null)
                return new JSONObject(headers);
            return new JSONObject();
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    public int getMaxSharpness() {
        return maxSharpness;

    }

    public int getMaxBrightness() {
        return maxBrightness;
    }

    public int getMinSharpness() {
        return minSharpness;
    }

    public int getMinBrightness() {
        return minBrightness;
    }

    /**
     * Any side other than FRONT, including null, maps to "back".
     */
    public String getSideName() {
        return side == DocumentSide.FRONT ? "front" : "back";
    }

    public int getTimeout() {
        return timeout;
    }
}
