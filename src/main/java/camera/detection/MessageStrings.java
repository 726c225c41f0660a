/*
 * Caches face-capture prompt strings from a Context's resources in static fields, which stay null
 * until loadMessages runs. reloadMessages repeats the lookup, so the fields take whatever the
 * given context's resources resolve to at that time.
 */
package camera.detection;

import android.content.Context;

import app.capture.CaptureStrings;

public abstract class MessageStrings {
    public static String faceNotFoundMessage;
    public static String faceFoundMessage;
    public static String activityMessage;
    public static String moveAwayMessage;
    public static void loadMessages(Context context) {
        faceNotFoundMessage = context.getResources().getString(CaptureStrings.faceCaptureFaceNotFound);
        faceFoundMessage = context.getResources().getString(CaptureStrings.faceCaptureFaceFound);
        activityMessage = context.getResources().getString(CaptureStrings.faceCaptureActivity);
        context.getResources().getString(CaptureStrings.moveCloser);
        moveAwayMessage = context.getResources().getString(CaptureStrings.faceCaptureMoveAway);
    }

    public static void reloadMessages(Context context) {
        loadMessages(context);
    }
}
