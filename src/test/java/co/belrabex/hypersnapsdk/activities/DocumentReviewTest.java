/*
 * Runs auto-capture document capture through the review step. A capture starts
 * HVErrorReviewScreenActivity; result code 21 from it means no callback yet and capture enabled
 * again, while 20 delivers the reviewed image through the callback and finishes. The saved image
 * is decoded to confirm it keeps the frame's width and its light card on a dark background.
 */
package co.belrabex.hypersnapsdk.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.test.core.app.ApplicationProvider;

import app.core.capture.response.ErrorResponse;
import app.response.JsonPair;

import co.belrabex.hypersnapsdk.objects.HVDocConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Document capture as the KYC documents step starts it (auto capture): the captured frame goes to
 * the review screen; a retake captures again, leaving the review returns the image to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentReviewTest {

    ErrorResponse error;
    JsonPair result;
    int calls;

    /** A 640x480 NV21 frame: a light card (the document) on a dark table. */
    static byte[] document() {
        // Only the Y plane is drawn: a 220 rectangle over x 120..519 and y 115..364 on a
        // background of 30. The chroma half stays 0.
        byte[] data = new byte[640 * 480 * 3 / 2];
        for (int y = 0; y < 480; y++) {
            for (int x = 0; x < 640; x++) {
                data[y * 640 + x] = (byte) (x >= 120 && x < 520 && y >= 115 && y < 365 ? 220 : 30);
            }
        }
        return data;
    }

    /**
     * Presses capture and feeds one document frame. It returns the intent the capture activity
     * started, checked to target the review screen.
     */
    Intent captureAndReview(HVDocsActivity activity) {
        activity.captureButton.performClick();
        shadowOf(activity.camera).invokePreviewCallback(document());
        Intent review = shadowOf(activity).getNextStartedActivity();
        assertEquals(HVErrorReviewScreenActivity.class.getName(), review.getComponent().getClassName());
        return review;
    }

    @Test
    public void retakeThenKeepReturnsReviewedImage() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        HVDocConfig docConfig = new HVDocConfig();
        // With auto capture on, the capture goes to the review screen; in the plain capture test
        // without it, the callback fires straight away.
        docConfig.setAutoCapture(true);
        HVDocsActivity.start(app, docConfig, (e, r) -> { error = e; result = r; calls++; });
        Intent intent = shadowOf(app).getNextStartedActivity();
        HVDocsActivity activity = Robolectric.buildActivity(HVDocsActivity.class, intent).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        Intent first = captureAndReview(activity);
        // The documents step sets no retake text: the review screen's button shows its own word.
        HVErrorReviewScreenActivity reviewScreen = Robolectric.buildActivity(HVErrorReviewScreenActivity.class, first).setup().get();
        assertEquals("Retake", reviewScreen.retakeButton.getText().toString());
        // Code 21 fed back as the review's result gives no callback, and the capture button must
        // be enabled again for the retake.
        shadow.receiveResult(first, 21, null);
        assertEquals(0, calls);
        assertTrue(activity.captureButton.isEnabled());

        Intent review = captureAndReview(activity);
        // Code 20 from the second review ends the flow with exactly one callback.
        shadow.receiveResult(review, 20, null);

        assertEquals(1, calls);
        assertNull(error);
        String imageUri = result.getResponseJson().optString("imageUri");
        // The returned path must be the one the second review showed, not the first capture's.
        assertEquals(review.getStringExtra("imageUri"), imageUri);
        Bitmap image = BitmapFactory.decodeFile(imageUri);
        assertEquals(640, image.getWidth());
        // The low byte of the ARGB pixel is blue. The card centre must read above 150 and the
        // corner below 80, which leaves room around the drawn 220 and 30.
        assertTrue((image.getPixel(320, 240) & 0xff) > 150);
        assertTrue((image.getPixel(40, 40) & 0xff) < 80);
        assertTrue(activity.isFinishing());
    }
}
