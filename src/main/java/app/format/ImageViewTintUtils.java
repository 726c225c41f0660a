/*
 * Recolors an image view's drawable from a color resource: SRC_IN keeps the drawable's alpha shape
 * and replaces its colors with the color resolved through the view's context.
 */
package app.format;

import android.graphics.PorterDuff;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class ImageViewTintUtils {
    public static final void applyTint(@NotNull AppCompatImageView imageView, @ColorRes int colorResId) {
        Intrinsics.checkNotNullParameter(imageView, "$this$setSvgColor");
        imageView.setColorFilter(ContextCompat.getColor(imageView.getContext(), colorResId), PorterDuff.Mode.SRC_IN);
    }
}
