// Stand-in for Android Image Cropper's CropImageActivity: offers no crop frame and returns the whole
// source image as the crop, under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class CropImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        if (source == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, source));
        }
        finish();
    }
}
