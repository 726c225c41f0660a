/*
 * Draws a filled circle in lastPriceColor, centred in the bounds, with an opaque white dot of
 * fixed 6-pixel radius on top. Both paints are made once in the constructor and kept in final
 * fields. Alpha and color filter requests are ignored, and getOpacity reports translucent.
 */
package app.ui.order.gauge;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CenterDotDrawable extends Drawable {
    public final Paint dotPaint;
    public final Paint haloPaint;


    public CenterDotDrawable(int lastPriceColor) {
        Paint dot = new Paint();
        // The int -1 has every bit set, 0xFFFFFFFF, which is opaque white; the explicit alpha of
        // 255 keeps it fully opaque.
        dot.setColor(-1);
        dot.setAlpha(255);
        dot.setStyle(Paint.Style.FILL);
        dot.setAntiAlias(true);
        this.dotPaint = dot;

        // A translucent paint is built here but never used
        Paint fadedHalo = new Paint();
        fadedHalo.setAntiAlias(true);
        fadedHalo.setColor(lastPriceColor);
        fadedHalo.setAlpha(102);
        Paint halo = new Paint();
        halo.setAntiAlias(true);
        halo.setColor(lastPriceColor);
        this.haloPaint = halo;
    }

    @Override
    public void draw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float cx = this.getBounds().exactCenterX();
        float cy = this.getBounds().exactCenterY();
        // The radius is half the distance from the left edge to the centre, so a quarter of the
        // width. For bounds 0 to 100 wide that is 25, and the coloured circle is drawn at 26.
        float radius = (cx - (float) this.getBounds().left) / (float)2;
        // The coloured circle goes first so the white dot lands on top of it.
        canvas.drawCircle(cx, cy, radius + 1.0F, this.haloPaint);
        canvas.drawCircle(cx, cy, 6.0F, this.dotPaint);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // -3 is the value of PixelFormat.TRANSLUCENT.
        return -3;
    }
}
