/*
 * Builds analytics events for the document, face, liveness and OCR flows, with some sent through
 * one shared static AnalyticsClient. setAnalyticsClient must run before any path that reaches the
 * client, because flush and the direct sends use the field without a null check. Each tracker
 * checks SdkBootstrap flags, starts from a new AppInfoJson carrying app and device details, and
 * adds its own keys. Exceptions raised while filling or sending are passed to ErrorLogger rather
 * than rethrown. Failure events go through track, which sends and then flushes. The two launch
 * events call the client directly, without that flush.
 */
package app.capture.telemetry;

import android.content.Context;

import co.belrabex.hypersnapsdk.objects.HVDocConfig;
import co.belrabex.hypersnapsdk.objects.HVFaceConfig;

import app.capture.SdkBootstrap;
import app.model.VerificationResult;
import app.capture.network.config.DataLoggingFlag;
import app.capture.network.config.Timeouts;
import app.response.ErrorResponse2;
import app.util.DisplayUtils;

import lib.analytics.android.core.AnalyticsClient;

import org.json.JSONObject;

public abstract class AnalyticsEvents {
    /**
     * Holds whatever setAnalyticsClient last stored. Every send and flush in this class uses it.
     */
    public static AnalyticsClient analyticsClient;



    /**
     * Requires a client to be set. Unlike track, it does not catch what the client throws.
     */
    public static void flush() {
        analyticsClient.flush();
    }

    public static void setAnalyticsClient(AnalyticsClient analyticsClient) {
        AnalyticsEvents.analyticsClient = analyticsClient;
    }

    public static void trackSdkStart(){
        // Skips the event when SdkBootstrap.appVersion is true or SdkBootstrap.ready is false.
        // Most trackers here use this same gate.
        if (SdkBootstrap.appVersion || !SdkBootstrap.ready){
            return;
        }
        try {

            JSONObject appInfo = new AppInfoJson();


        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logException(e);

        }

    }

    public static void trackSdkResume(){
        if (SdkBootstrap.appVersion || !SdkBootstrap.ready){
            return;
        }
        try {

            JSONObject appInfo = new AppInfoJson();


        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logException(e);

        }

    }

    /**
     * This failure tracker checks only ready, so it still runs when appVersion is true. The error
     * is dereferenced inside the try, so a null error ends in a logged exception, not a throw.
     */
    public static void trackDocFailure(ErrorResponse2 error){
        if (!SdkBootstrap.ready){
            return;
        }
        JSONObject appInfo = new AppInfoJson();

        try {
            appInfo.put("Error Code", error.getCode());
            appInfo.put("Error Message", error.getMessage());

            track("Doc Capture Failed",appInfo);
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logException(e);

        }
    }

    /**
     * The document name comes from DisplayUtils and the aspect ratio from document.getValue().
     */
    public static void trackDocLaunch(HVDocConfig docConfig, HVDocConfig.Document document){
        if (SdkBootstrap.appVersion || !SdkBootstrap.ready){
            return;
        }

        JSONObject appInfo = new AppInfoJson();
        try {
            appInfo.put("Show Instructions Page", docConfig.isFlashEnabled());
            appInfo.put("Show Review Page", docConfig.isAutoCapture());
            appInfo.put("Show Flash Button", docConfig.isEnableCrop());
            appInfo.put("Show Flash Button", docConfig.isEnableCrop());

            String documentName = DisplayUtils.documentName(document);

            appInfo.put("Document Type", documentName);
            appInfo.put("Aspect Ratio", document.getValue());
            appInfo.put("Title Text", docConfig.getSessionId());
            appInfo.put("Sub Text", docConfig.getInstructionText());

            // Sent straight to the client, so no flush follows, unlike events that go through
            // track.
            AnalyticsEvents.analyticsClient.track("Doc Capture Launched", appInfo);
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logException(e);

        }
    }

    public static void trackSdkStop(){
        if (SdkBootstrap.appVersion || !SdkBootstrap.ready){
            return;
        }
        try {

            JSONObject appInfo = new AppInfoJson();

        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logException(e);

        }
    }

    public static void trackSdkFinish(){
        if (SdkBootstrap.appVersion || !SdkBootstrap.ready){
            return;
        }
        try {

            JSONObject appInfo = new AppInfoJson();

        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logException(e);

        }
    }

    /**
     * Like the other failure trackers, this checks only ready. The error code is fixed at 2, and
     * the message is the caller's string.
     */
    public static void trackFaceDetectorMissing(String error){
        if (!SdkBootstrap.ready){
            return;
        }

        JSONObject appFaceDetectorInfo = new AppInfoJson();

        try {
            appFaceDetectorInfo.put("Error Code", 2);
            appFaceDetectorInfo.put("Error Message", error);

            track("Face Detector Missing",appFaceDetectorInfo);
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logException(e);

        }
    }

    public static void trackFaceLaunch(HVFaceConfig faceConfig){
        if (SdkBootstrap.appVersion || !SdkBootstrap.ready){
            return;
        }

        JSONObject appFaceDetectorInfo = new AppInfoJson();


        try {

            appFaceDetectorInfo.put("Show Instructions Page", faceConfig.isShowFaceBox());
            appFaceDetectorInfo.put("Client ID", faceConfig.getTextPrompt());
            appFaceDetectorInfo.put("Liveness Mode",faceConfig.getLivenessModeName());

            // Like the doc launch event, this goes directly to the client without a flush.
            AnalyticsEvents.analyticsClient.track("Face Capture Launched", appFaceDetectorInfo);
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logException(e);

        }


    }

    public static void trackAppVersion(Context context){
        if (SdkBootstrap.appVersion || !SdkBootstrap.ready){
            return;
        }
        JSONObject appInfo = new AppInfoJson();


        try {
            // If the package lookup fails, it throws inside the try and is only logged.
            String versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;

            appInfo.put("App Version Number", versionName);
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logException(e);

        }

    }

    public static void trackFaceFailure(String clientId, HVFaceConfig.LivenessMode livenessMode, HVFaceConfig faceConfig, ErrorResponse2 error){
        if (!SdkBootstrap.ready){
            return;
        }

        JSONObject appFaceDetectorInfo = new AppInfoJson();

        try {
            // Timeouts are joined in face, liveness, OCR order. With face 10, liveness 20 and OCR
            // 30, the value reads "10, 20, 30".
            appFaceDetectorInfo.put("Timeouts", Timeouts.faceTimeout + ", " + Timeouts.livenessTimeout + ", " + Timeouts.ocrTimeout);

            appFaceDetectorInfo.put("Client ID", clientId);
            appFaceDetectorInfo.put("Liveness Mode", DisplayUtils.livenessModeName(livenessMode));
            appFaceDetectorInfo.put("Error Code", error.getCode());
            appFaceDetectorInfo.put("Error Message", error.getMessage());

            // Reference ID is added only when the face config has session JSON that contains
            // referenceId. Otherwise the key is left out.
            if (faceConfig.getSessionJson() != null) {
                JSONObject sessionJson = faceConfig.getSessionJson();
                if (sessionJson.has("referenceId")) {
                    appFaceDetectorInfo.put("Reference ID", sessionJson.getString("referenceId"));
                }
            }

            track("Face Capture Failed", appFaceDetectorInfo);
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logException(e);
        }
    }

    public static void trackClientInit(String clientId) {
        if (SdkBootstrap.appVersion || !SdkBootstrap.ready){
            return;
        }
        JSONObject appInfoClientId = new AppInfoJson();

        try {
            appInfoClientId.put("Client ID", clientId);
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logException(e);

        }
    }

    public static void trackLivenessStart(String clientId, HVFaceConfig.LivenessMode livenessMode, HVFaceConfig faceConfig){
        if (SdkBootstrap.appVersion || !SdkBootstrap.ready) {
            return;
        }

        JSONObject appInfoClientId = new AppInfoJson();
        try {
            appInfoClientId.put("Client ID", clientId);

            appInfoClientId.put("Liveness Mode", DisplayUtils.livenessModeName(livenessMode));
            if (faceConfig.getSessionJson() != null) {
                JSONObject sessionJson = faceConfig.getSessionJson();
                if (sessionJson.has("referenceId")) {
                    appInfoClientId.put("Reference ID", sessionJson.getString("referenceId"));
                }
            }
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logException(e);

        }
    }

    public static void trackLivenessResult(VerificationResult verificationResult,  HVFaceConfig faceConfig,  HVFaceConfig.LivenessMode livenessMode,
            String clientId,
            long livenessTimeTakenMillis) {

        if (SdkBootstrap.appVersion || !SdkBootstrap.ready){
            return;
        }
        JSONObject appInfoClient = new AppInfoJson();

        // Returns with no fields added when the result, its response, or the response's result key
        // is missing.
        if (verificationResult == null || verificationResult.response == null || !verificationResult.response.has("result")) {
            return;
        }

        try {
            appInfoClient.put("Client ID", clientId);

            appInfoClient.put("Liveness Mode", DisplayUtils.livenessModeName(livenessMode));
            // dataLogging is true if the config saves images or if DataLoggingFlag reports logging
            // in the face data JSON.
            boolean isDataLoggingEnabled = faceConfig.isSaveImages() || DataLoggingFlag.isDataLoggingEnabled(faceConfig.getFaceDataJson());
            appInfoClient.put("dataLogging", isDataLoggingEnabled);

            // getString throws when a key is absent, so a result missing liveness-score, live or
            // to-be-reviewed stops filling at that key, and the exception is logged.
            appInfoClient.put("Liveness Score", verificationResult.response.getJSONObject("result").getString("liveness-score"));
            // Live is true only when the value is exactly "yes"; "Yes" or "true" gives false.
            appInfoClient.put("Live", verificationResult.response.getJSONObject("result").getString("live").equals("yes"));
            appInfoClient.put("RequestID", verificationResult.getRequestId());
            appInfoClient.put("Time - Liveness Call", livenessTimeTakenMillis);
            appInfoClient.put("To Be Reviewed", verificationResult.response.getJSONObject("result").getString("to-be-reviewed"));
            if (faceConfig.getSessionJson() != null) {
                JSONObject sessionJson = faceConfig.getSessionJson();
                if (sessionJson.has("referenceId")) {
                    appInfoClient.put("Reference ID", sessionJson.getString("referenceId"));
                }
            }

        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logException(e);

        }
    }

    /**
     * Unlike the other failure trackers, this one also checks appVersion.
     */
    public static void trackLivenessFailure(String clientId, VerificationResult verificationResult, HVFaceConfig faceConfig, HVFaceConfig.LivenessMode livenessMode, ErrorResponse2 error){
        if (SdkBootstrap.appVersion || !SdkBootstrap.ready) {
            return;
        }

        JSONObject appInfoClient = new AppInfoJson();


        try {
            appInfoClient.put("Client ID", clientId);
            appInfoClient.put("Liveness Mode", DisplayUtils.livenessModeName(livenessMode));

            appInfoClient.put("Error Code", error.getCode());
            appInfoClient.put("Error Message", error.getMessage());

            boolean isDataLoggingEnabled = faceConfig.isSaveImages() || DataLoggingFlag.isDataLoggingEnabled(faceConfig.getFaceDataJson());
            appInfoClient.put("dataLogging", isDataLoggingEnabled);

            // RequestID is included only when a verification result was passed.
            if (verificationResult != null) {
                appInfoClient.put("RequestID", verificationResult.getRequestId());
            }
            if (faceConfig.getSessionJson() != null) {
                JSONObject sessionJson = faceConfig.getSessionJson();
                if (sessionJson.has("referenceId")) {
                    appInfoClient.put("Reference ID", sessionJson.getString("referenceId"));
                }
            }

            track("Liveness Call Failed", appInfoClient);
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logException(e);

        }
    }

    public static void trackOcrResult(boolean dataLogFlag, String sessionId, String requestId, long timeTaken) {
        if (SdkBootstrap.appVersion || !SdkBootstrap.ready){
            return;
        }
        JSONObject data = new AppInfoJson();

        try {
            data.put("dataLogging", dataLogFlag);
            data.put("RequestID", requestId);
            data.put("Time - OCR Call", timeTaken);
            // Reference ID is skipped for a null, empty or whitespace-only session id; for
            // example, "  " trims to empty.
            if (sessionId != null && !sessionId.trim().isEmpty()) {
                data.put("Reference ID", sessionId);
            }
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logException(e);

        }
    }

    public static void trackOcrFailure(boolean dataLogFlag, String sessionId, String errorMessage, int errorCode, String requestId) {
         if (!SdkBootstrap.ready){
             return;
         }
         JSONObject data = new AppInfoJson();
         try {
             // The order here is OCR, face, liveness, which differs from trackFaceFailure. With
             // OCR 30, face 10 and liveness 20, it reads "30, 10, 20".
             data.put("Timeouts", Timeouts.getOcrTimeout() + ", " + Timeouts.getFaceTimeout() + ", " + Timeouts.getLivenessTimeout());
             data.put("dataLogging", dataLogFlag);
             data.put("Error Message", errorMessage);
             data.put("Error Code", errorCode);
             data.put("RequestID", requestId);
             if (sessionId != null && !sessionId.trim().isEmpty()) {
                 data.put("Reference ID", sessionId);
             }
             track("OCR Call Failure", data);
         } catch (Exception e) {
             e.getMessage();
             ErrorLogger.logException(e);

         }

    }



    /**
     * Checks ready itself, so direct callers are gated too. Each event is sent and then flushed,
     * and any exception from the client is logged.
     */
    public static void track(String eventName, JSONObject data) {
        try {
            if (!SdkBootstrap.ready) {
                return;
            }

            analyticsClient.track(eventName, data);

            flush();
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logException(e);
        }
    }

    }
