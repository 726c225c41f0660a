/*
 * Opens HVErrorReviewScreenActivity directly with an intent carrying an image path, an
 * HVBaseConfig with retake text, an aspect ratio and a retry message. It checks what the screen
 * shows and how it finishes, then builds a second instance from the same intent to check the back
 * press.
 */
package co.belrabex.hypersnapsdk.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import co.belrabex.hypersnapsdk.objects.HVBaseConfig;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The error review screen shows the retry message under a document image and answers 21 for a
 * retake, 20 for back.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewScreenTest {

    @Test
    public void retakeAndBackResults() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        File image = new File(app.getFilesDir(), "doc.jpg");
        // A real 40x30 JPEG is written to the app's files directory, so the imageUri extra points
        // at a decodable file.
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        HVBaseConfig config = new HVBaseConfig();
        config.retakeButtonText = "Retake";
        Intent intent = new Intent(app, HVErrorReviewScreenActivity.class)
                .putExtra("imageUri", image.getPath())
                .putExtra("config", config)
                .putExtra("aspectRatio", 0.75f)
                .putExtra("retryMessage", "document is blurred");

        HVErrorReviewScreenActivity activity = Robolectric.buildActivity(HVErrorReviewScreenActivity.class, intent).setup().get();
        // The message is passed in lower case and is expected on screen with its first letter
        // capitalised.
        assertEquals("Document is blurred", activity.docDescriptionText.getText().toString());
        // When the retry message is shown under the document, the general description view is
        // expected to be GONE.
        assertEquals(View.GONE, activity.descriptionText.getVisibility());
        assertEquals("Retake", activity.retakeButton.getText().toString());
        activity.retakeButton.performClick();
        assertEquals(21, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());

        // A fresh instance is needed because the first one has already finished after the retake
        // click.
        HVErrorReviewScreenActivity back = Robolectric.buildActivity(HVErrorReviewScreenActivity.class, intent).setup().get();
        back.onBackPressed();
        assertEquals(20, shadowOf(back).getResultCode());
    }
}
