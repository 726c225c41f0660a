/*
 * Drives the face and document capture activities end to end. Each test calls the activity's
 * static start with a callback that stores the error and result and counts calls, then builds the
 * queued intent and feeds the shadow camera a synthetic NV21 frame. The tests check the saved
 * image file and face box, the timeout error when no face appears, camera release on stop and no
 * callback after destroy, and the error path when camera permission is denied. The fields error,
 * result and calls are written just by those callbacks and read by the assertions.
 */
package co.belrabex.hypersnapsdk.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.core.capture.response.ErrorResponse;
import app.response.JsonPair;

import co.belrabex.hypersnapsdk.objects.HVDocConfig;
import co.belrabex.hypersnapsdk.objects.HVFaceConfig;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * The selfie and document capture screens as the KYC steps start them, fed with camera frames.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptureEntryPointsTest {

    /**
     * The synthetic frames are 640x480, so the face oval is centred at (320, 240).
     */
    static final int W = 640, H = 480;

    Application app;
    ErrorResponse error;
    JsonPair result;
    /**
     * Counting calls lets a test tell a single delivery apart from none or a repeat.
     */
    int calls;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
    }

    /** A 640x480 NV21 frame: dark background, with a light oval (a face) when face is set. */
    static byte[] frame(boolean face) {
        // NV21 is a full-size Y plane followed by a half-size interleaved VU plane: 640 * 480 * 3
        // / 2 = 460800 bytes. Only the Y plane is written, and the chroma bytes stay 0.
        byte[] data = new byte[W * H * 3 / 2];
        for (int y = 0; y < H; y++) {
            for (int x = 0; x < W; x++) {
                // This is a normalised ellipse with half-width 90 and half-height 120. A pixel is
                // inside when dx² + dy² <= 1, which covers x 230..410 and y 120..360, the box the
                // selfie test expects.
                double dx = (x - 320) / 90.0, dy = (y - 240) / 120.0;
                data[y * W + x] = (byte) (face && dx * dx + dy * dy <= 1 ? 200 : 40);
            }
        }
        return data;
    }

    <T extends Activity> T launch(Class<T> cls) {
        // Takes the intent that start queued on the application and checks its target class. It
        // then builds that activity through create, start and resume with the intent.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void selfieReturnsImageAndFaceBox() throws Exception {
        // Permission is granted before start, so the activity opens a camera instead of ending
        // with the permission error the last test covers.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        HVFaceActivity.start(app, new HVFaceConfig(), (e, r) -> { error = e; result = r; calls++; });
        HVFaceActivity activity = launch(HVFaceActivity.class);

        // One face frame is enough: the callback is expected at once, without idling the main
        // looper.
        shadowOf(activity.camera).invokePreviewCallback(frame(true));

        assertEquals(1, calls);
        assertNull(error);
        assertTrue(new File(result.getResponseJson().getString("imageUri")).length() > 0);
        JSONArray box = result.getResponseJson().getJSONObject("result").getJSONArray("faceBox");
        // The box is left, top, right, bottom in frame pixels. Each value must be within 1 of the
        // oval's bounds: 230, 120, 410, 360.
        assertEquals(230, box.getDouble(0), 1);
        assertEquals(120, box.getDouble(1), 1);
        assertEquals(410, box.getDouble(2), 1);
        assertEquals(360, box.getDouble(3), 1);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void selfieWithoutFaceTimesOutWithError() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        HVFaceActivity.start(app, new HVFaceConfig(), (e, r) -> { error = e; result = r; calls++; });
        HVFaceActivity activity = launch(HVFaceActivity.class);

        // A frame without a face gives no callback.
        shadowOf(activity.camera).invokePreviewCallback(frame(false));
        assertEquals(0, calls);
        // Advancing the main looper 45 seconds runs the activity's scheduled timeout, which
        // reports error code 22 with a null result.
        shadowOf(Looper.getMainLooper()).idleFor(45, TimeUnit.SECONDS);

        assertEquals(1, calls);
        assertEquals(22, error.getErrorCode());
        assertNull(result);
    }

    @Test
    public void selfieFreesTheCameraWhileAwayAndStopsItsClockWhenDestroyed() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        HVFaceActivity.start(app, new HVFaceConfig(), (e, r) -> { error = e; result = r; calls++; });
        // The controller is built directly, so the lifecycle can be stepped by hand instead of
        // through launch.
        ActivityController<HVFaceActivity> away = Robolectric.buildActivity(HVFaceActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        Camera first = away.get().camera;
        // Pause plus stop must release the camera. After restart and resume the activity holds a
        // new camera, read again from the activity, and a face frame still completes once.
        away.pause().stop();
        assertTrue(shadowOf(first).isReleased());
        away.restart().resume();
        shadowOf(away.get().camera).invokePreviewCallback(frame(true));
        assertEquals(1, calls);
        assertNull(error);

        // A second run is destroyed before any frame arrives. Idling past the timeout must not
        // fire its callback, so calls stays at the 1 from the first run.
        HVFaceActivity.start(app, new HVFaceConfig(), (e, r) -> { error = e; result = r; calls++; });
        ActivityController<HVFaceActivity> destroyed = Robolectric.buildActivity(HVFaceActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        destroyed.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(45, TimeUnit.SECONDS);
        assertEquals(1, calls);
    }

    @Test
    public void documentCaptureReturnsImage() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        HVDocsActivity.start(app, new HVDocConfig(), (e, r) -> { error = e; result = r; calls++; });
        HVDocsActivity activity = launch(HVDocsActivity.class);

        // The capture button is pressed before the frame arrives. The plain dark frame (no oval)
        // still yields an image file.
        activity.captureButton.performClick();
        shadowOf(activity.camera).invokePreviewCallback(frame(false));

        assertEquals(1, calls);
        assertNull(error);
        assertTrue(new File(result.getResponseJson().getString("imageUri")).exists());
    }

    @Test
    public void refusedCameraPermissionEndsWithError() {
        // With camera permission denied, setup alone is expected to report error 4 with its
        // message, leave camera null, and finish the activity.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        HVDocsActivity.start(app, new HVDocConfig(), (e, r) -> { error = e; result = r; calls++; });
        HVDocsActivity activity = launch(HVDocsActivity.class);

        assertEquals(1, calls);
        assertEquals(4, error.getErrorCode());
        assertEquals("Camera permission is required", error.getErrorMessage());
        assertNull(activity.camera);
        assertNotNull(activity);
        assertTrue(activity.isFinishing());
    }
}
