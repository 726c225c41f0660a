/*
 * Shows a Base64-encoded image string, delivered by LiveData, in one ImageView. Only the view is
 * kept from the constructor.
 */
package app.format;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import kotlin.text.StringsKt;

public final class Base64ImageObserver<T> implements Observer<String> {
    public final ImageView imageView;

    public Base64ImageObserver(androidx.lifecycle.LiveData owner, androidx.appcompat.app.AppCompatActivity defaultViewModelProviderFactory, ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void onChanged(String base64Image) {
        // A null value leaves the view as it was, and a blank string hides it with GONE. Text that
        // is not valid Base64 makes Base64.decode throw IllegalArgumentException, and bytes that
        // are not an image make decodeByteArray return null, leaving the view visible with no
        // image.
        if (base64Image != null) {
            if (StringsKt.isBlank(base64Image)) {
                this.imageView.setVisibility(View.GONE);
            } else {
                byte[] decodedBytes = Base64.decode(base64Image, Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
                this.imageView.setVisibility(View.VISIBLE);
                this.imageView.setImageBitmap(bitmap);
            }
        }
    }
}
