/*
 * Data-binding adapter that sets an ImageView's drawable from a resource id. It skips the id 0, so
 * the view keeps whatever image it already had.
 */
package app.format;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class ImageBindingAdapters {
    @JvmStatic
    @BindingAdapter({})
    public static final void setImageResourceIfNonZero(@NotNull ImageView imageView, int mediaResId) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        if (mediaResId != 0) {
            imageView.setImageResource(mediaResId);
        }
    }
}
