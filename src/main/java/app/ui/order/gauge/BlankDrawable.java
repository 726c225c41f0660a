/*
 * Drawable that paints nothing: draw only checks the canvas for null, and setAlpha and
 * setColorFilter ignore their arguments. getOpacity returns -3, the value of
 * PixelFormat.TRANSLUCENT, so the drawable can fill a drawable slot while whatever lies behind it
 * stays visible.
 */
package app.ui.order.gauge;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BlankDrawable extends Drawable {
    public BlankDrawable(int tickColor) {
        // Paint and path are built but nothing is drawn with them
        new Paint();
        new Path();
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(tickColor);
    }

    @Override
    public void draw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");

    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return -3;
    }
}
