/*
 * Starts the QR scanner activity with a callback that records the error, the JSON body and a call
 * count, then feeds its shadow camera two frames. A blank frame must give no callback; a frame
 * with a rendered QR code must give exactly one, with the encoded text under qrString and no
 * error.
 */
package co.belrabex.hypersnapsdk.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.qrscanner.model.ErrorResult;

import co.belrabex.hvqrmodule.activities.QRScannerActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The QR scanner fed with a camera frame showing a QR code returns the code's text.
 */
@RunWith(RobolectricTestRunner.class)
public class QrScanTest {

    ErrorResult error;
    JSONObject body;
    int calls;

    @Test
    public void scanReturnsQrText() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        QRScannerActivity.start(app, (e, b) -> { error = e; body = b; calls++; });
        Intent intent = shadowOf(app).getNextStartedActivity();
        QRScannerActivity activity = Robolectric.buildActivity(QRScannerActivity.class, intent).setup().get();

        // An all-zero frame holds no code, so the scanner must stay silent.
        shadowOf(activity.camera).invokePreviewCallback(new byte[640 * 480 * 3 / 2]);
        assertEquals(0, calls);

        // ZXing renders the text as a 400x400 BitMatrix, where true marks a dark module.
        BitMatrix code = new QRCodeWriter().encode("upi://pay?pa=merchant@bank&pn=Shop", BarcodeFormat.QR_CODE, 400, 400);
        byte[] frame = new byte[640 * 480 * 3 / 2];
        for (int y = 0; y < 480; y++) {
            for (int x = 0; x < 640; x++) {
                // The matrix is placed at x 120..519 and y 40..439, centred in the 640x480 Y plane
                // because (640 - 400) / 2 = 120 and (480 - 400) / 2 = 40. Dark modules become 0
                // and everything else 255.
                boolean dark = x >= 120 && x < 520 && y >= 40 && y < 440 && code.get(x - 120, y - 40);
                frame[y * 640 + x] = (byte) (dark ? 0 : 255);
            }
        }
        shadowOf(activity.camera).invokePreviewCallback(frame);

        assertEquals(1, calls);
        assertNull(error);
        assertEquals("upi://pay?pa=merchant@bank&pn=Shop", body.getString("qrString"));
    }
}
