/*
 * Shows the captured image again after a failed capture, with a retry message, and ends with a
 * result code for the caller: 21 when the retake button is pressed, 20 on back. onCreate binds the
 * views, reads the image path, crop settings, config and message from the launching Intent, then
 * applies fonts. onResume runs updateLayout, then loadImage, so texts, margins and the cropped
 * image are rebuilt each time the screen comes back. Face mode crops to a circle and writes the
 * message into descriptionText. Document mode crops to an aspect ratio and writes it into
 * docDescriptionText.
 */
package co.belrabex.hypersnapsdk.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import co.belrabex.hypersnapsdk.objects.HVBaseConfig;

import app.ui.ids.ViewIds;
import app.core.capture.LayoutRes;
import app.core.capture.docs.BaseActivity;
import app.capture.telemetry.AnalyticsEvents;
import app.capture.telemetry.ErrorLogger;
import camera.detection.BitmapUtils;
import app.util.ImageUtils;

import java.io.File;

public class HVErrorReviewScreenActivity extends BaseActivity {

    public ImageView reviewImageView;
    public String imageUri = "";
    public final String activityName = this.getClass().getSimpleName();
    public boolean setPadding = false;
    public double extraPadding;
    /**
     * Below 1 selects the larger document margins in updateLayout; with no aspectRatio extra it
     * stays 0, which also counts as below 1.
     */
    public float aspectRatio;
    public boolean faceMode = false;
    public HVBaseConfig config;
    public TextView titleText, descriptionText, retakeButton, docDescriptionText;
    /**
     * Read only when the face extra is present; it is the circle radius passed to cropToCircle.
     */
    public int radius;
    /**
     * Null when the extra is absent, in which case updateLayout leaves both description views as
     * the layout set them.
     */
    public String retryMessage;

    public void updateLayout() {
        try {
            // Title and button texts are replaced only by non-empty config values; a null config
            // throws here and the catch skips the whole update.
            if (config.getReviewTitle() != null && !config.getReviewTitle().isEmpty()) {
                titleText.setText(config.getReviewTitle());
            }
            if (config.getRetakeButtonText() != null && !config.getRetakeButtonText().isEmpty()) {
                retakeButton.setText(config.getRetakeButtonText());
            }
            if (retryMessage != null) {
                if (faceMode) {
                    // INVISIBLE, unlike GONE, keeps the view's space in the layout, and its
                    // margins are still set below.
                    docDescriptionText.setVisibility(View.INVISIBLE);
                    descriptionText.setText(capitalizeFirst(retryMessage));

                    RelativeLayout.LayoutParams rel_btn = (RelativeLayout.LayoutParams) docDescriptionText.getLayoutParams();
                    rel_btn.setMargins(ImageUtils.dpToPx(this, 40), ImageUtils.dpToPx(this, 30), ImageUtils.dpToPx(this, 40), 0);
                    docDescriptionText.setLayoutParams(rel_btn);
                    docDescriptionText.requestLayout();
                } else {
                    descriptionText.setVisibility(View.GONE);
                    docDescriptionText.setText(capitalizeFirst(retryMessage));
                    RelativeLayout.LayoutParams rel_btn = (RelativeLayout.LayoutParams) docDescriptionText.getLayoutParams();
                    // Example: aspectRatio 0.63 gives 60dp top and 80dp bottom margins, while 1.5
                    // gives 6dp and 10dp; the sides are 40dp either way.
                    if (aspectRatio < 1) {
                        rel_btn.setMargins(ImageUtils.dpToPx(this, 40), ImageUtils.dpToPx(this, 60), ImageUtils.dpToPx(this, 40), ImageUtils.dpToPx(this, 80));
                    } else {
                        rel_btn.setMargins(ImageUtils.dpToPx(this, 40), ImageUtils.dpToPx(this, 6), ImageUtils.dpToPx(this, 40), ImageUtils.dpToPx(this, 10));
                    }
                    docDescriptionText.setLayoutParams(rel_btn);
                    docDescriptionText.requestLayout();
                }
            }
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logException(e);
        }
    }

    public final String capitalizeFirst(String a) {
        // Only the first char changes, so "try again" becomes "Try again"; an empty string throws
        // at charAt(0), and updateLayout's catch logs it.
        return Character.toUpperCase(a.charAt(0)) + a.substring(1);
    }

    @Override
    public void onBackPressed() {
        // The result is set before the default back handling runs, so the caller receives 20.
        cancelAndFinish();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_hverror_review_screen);
        bindViews();

        // A recreated instance is closed instead of being restored
        if (savedInstanceState != null) {
            finish();
        }
        // Paired with trackSdkResume in retakeImage when the user chooses to retake.
        AnalyticsEvents.trackSdkStop();
        final Intent intent = getIntent();
        this.imageUri = intent.getStringExtra("imageUri");
        // Each optional extra keeps its field default when absent: extraPadding 0, setPadding
        // false, aspectRatio 0, faceMode false.
        if (intent.hasExtra("extraPadding"))
            this.extraPadding = intent.getDoubleExtra("extraPadding", 0d);
        if (intent.hasExtra("setPadding"))
            this.setPadding = intent.getBooleanExtra("setPadding", false);
        if (intent.hasExtra("aspectRatio")) {
            this.aspectRatio = intent.getFloatExtra("aspectRatio", 0.0f);
        }
        if (intent.hasExtra("face")) {
            this.faceMode = intent.getBooleanExtra("face", false);
            this.radius = intent.getIntExtra("radius", 0);
        }
        // Used by updateLayout and applyFonts; without this extra it is null, and both methods
        // then log an exception instead of styling the views.
        this.config = (HVBaseConfig) intent.getSerializableExtra("config");
        if (intent.hasExtra("retryMessage")) {
            this.retryMessage = intent.getStringExtra("retryMessage");
        }
        applyFonts();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Texts and margins are set first, then the image; both run again on every resume.
        updateLayout();
        loadImage();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Must run after setContentView, since each lookup searches the inflated layout.
     */
    public final void bindViews() {
        reviewImageView = (ImageView) findViewById(ViewIds.review_image);

        descriptionText = (TextView) findViewById(ViewIds.desc_text);
        titleText = (TextView) findViewById(ViewIds.title_text);
        retakeButton = (TextView) findViewById(ViewIds.retake_button);
        docDescriptionText = (TextView) findViewById(ViewIds.doc_desc_text);

        retakeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                retakeImage();
            }
        });
    }

    public void loadImage() {
        try {
            Bitmap croppedNew = null;
            // A path that cannot be decoded returns early, leaving the image view as laid out.
            Bitmap bitmap = BitmapUtils.decodeFile(imageUri);
            if (bitmap == null) {
                return;
            }
            new File(imageUri);
            if (faceMode) {
                croppedNew = ImageUtils.cropToCircle(bitmap, radius);
            } else {
                // Document images are cropped with a 10dp value and centred in the parent; face
                // images do not get this centring rule.
                croppedNew = ImageUtils.cropToAspectRatio(this, bitmap, extraPadding, aspectRatio, ImageUtils.dpToPx(this, 10.0f), setPadding);
                ((RelativeLayout.LayoutParams) reviewImageView.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);
            }
            // WRAP_CONTENT with adjustViewBounds lets the view take the cropped bitmap's
            // proportions, and FIT_CENTER scales the bitmap inside those bounds.
            reviewImageView.getLayoutParams().height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            reviewImageView.getLayoutParams().width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            reviewImageView.setAdjustViewBounds(true);
            reviewImageView.requestLayout();
            reviewImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            reviewImageView.setImageBitmap(croppedNew);
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logException(e);
        }
    }

    // Result code 20: the user left the error screen
    public void cancelAndFinish() {
        setResult(20);
        finish();
    }

    // Result code 21: the user asked to retake the image
    public void retakeImage() {
        AnalyticsEvents.trackSdkResume();
        setResult(21);
        finish();
    }

    /**
     * A font id of 0 or below keeps the layout's font; the description font goes to both
     * description views, so it applies in either mode.
     */
    public final void applyFonts() {
        try {
            if (config.getTitleFont() > 0)
                titleText.setTypeface(ResourcesCompat.getFont(getApplicationContext(), config.getTitleFont()));

            if (config.getDescriptionFont() > 0) {
                descriptionText.setTypeface(ResourcesCompat.getFont(getApplicationContext(), config.getDescriptionFont()));
                docDescriptionText.setTypeface(ResourcesCompat.getFont(getApplicationContext(), config.getDescriptionFont()));
            }

            if (config.getButtonFont() > 0) {
                retakeButton.setTypeface(ResourcesCompat.getFont(getApplicationContext(), config.getButtonFont()));
            }
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logException(e);
        }
    }
}
