/*
 * Animates the login banner pages as they scroll. Pages beyond one width from the centre become
 * invisible, while nearer pages shrink to no less than 90 percent, fade to no less than half
 * opacity and are shifted toward the centre.
 */
package app.ui.login.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DepthPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(@NotNull View view, float position) {
        Intrinsics.checkNotNullParameter(view, "view");
        int width = view.getWidth();
        int height = view.getHeight();
        if (position < -1) {
            view.setAlpha(0.0f);
        } else if (position <= 1) {
            // At position 0.5, 1 - 0.5 = 0.5 is below the 0.9 floor, so max is 0.9; at position
            // 0.05, max is 0.95.
            float max = Math.max(0.9f, 1.0f - Math.abs(position));
            float verticalMargin = ((1.0f - max) * ((float) height)) / 2.0f;
            float horizontalMargin = (((float) width) * (1.0f - max)) / 2.0f;
            if (position < 0) {
                view.setTranslationX(horizontalMargin - (verticalMargin / 2.0f));
            } else {
                view.setTranslationX((-horizontalMargin) + (verticalMargin / 2.0f));
            }
            view.setScaleX(max);
            view.setScaleY(max);
            // Maps scale 0.9..1.0 onto alpha 0.5..1.0, so a scale of 0.95 gives an alpha of 0.75.
            view.setAlpha(((max - 0.9f) / 0.100000024f) * 0.5f + 0.5f);
        } else {
            view.setAlpha(0.0f);
        }
    }
}
