package app.format;

import android.graphics.PorterDuff;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Tints the image with a colour resource, using SRC_IN so the drawable's own colours are replaced.
 */
public abstract class ImageViewTintUtils {
    public static final void applyTint(@NotNull AppCompatImageView $this$setSvgColor, @ColorRes int colorResId) {
        Intrinsics.checkNotNullParameter($this$setSvgColor, "$this$setSvgColor");
        $this$setSvgColor.setColorFilter(ContextCompat.getColor($this$setSvgColor.getContext(), colorResId), PorterDuff.Mode.SRC_IN);
    }
}
