/*
 * Places a thumb drawable on a circular arc with a gap of twice startAngle at the bottom. Progress
 * 0 to 1 maps onto a clockwise sweep from lower left, over the top, to lower right. The
 * constructor positions the thumb for the initial progress; drawThumb stores the new progress,
 * recomputes the bounds, then draws. centerPosition is kept by reference, so editing that PointF
 * moves the arc on the next call.
 */
package app.ui.order.gauge;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ThumbPlacer {
    @NotNull
    public final PointF centerPosition;
    public float progress;
    public final float startAngle;
    public final float thumbRadius;
    public final Drawable thumbDrawable;

    public final void drawThumb(@NotNull Canvas canvas, float curProgress) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        this.progress = curProgress;
        this.updateThumbBounds(curProgress);
        this.thumbDrawable.draw(canvas);
    }

    public final void updateThumbBounds(float curProgress) {
        // With startAngle 45 the sweep covers 270 degrees, so progress 0.5 gives 45 + 135 = 180
        // degrees, the top of the arc.
        float drawRange = (float)360 - (float)2 * this.startAngle;
        float direction = -1.0F;
        // Pulling the radius in by thumbRadius keeps the whole thumb inside the box spanned by
        // twice the centre coordinates. For a centre of (100, 100) and thumbRadius 10, the thumb
        // centre runs on a radius of 90.
        float effectiveRadius = Math.min(this.centerPosition.x, this.centerPosition.y) - this.thumbRadius;
        float currentAngle = this.startAngle + drawRange * curProgress;
        // degrees to radians
        double rad = (double)currentAngle * 0.0174533;
        // At angle 0 the point would sit straight below the centre, and the negated sine moves
        // growing angles to the left first. At 180 degrees sin is 0 and cos is -1, so with the
        // numbers above the thumb centre is (100, 10).
        double cx = (double)this.centerPosition.x + (double)(direction * effectiveRadius) * Math.sin(rad);
        double cy = (double)this.centerPosition.y + (double)effectiveRadius * Math.cos(rad);
        // The bounds form a square of side twice thumbRadius around that point, with int casts
        // truncating; the example gives (90, 0, 110, 20).
        this.thumbDrawable.setBounds((int)(cx - (double)this.thumbRadius), (int)(cy - (double)this.thumbRadius), (int)(cx + (double)this.thumbRadius), (int)(cy + (double)this.thumbRadius));
    }

    public ThumbPlacer(@NotNull PointF centerPosition, float initialProgress, float startAngle, float thumbRadius, @NotNull Drawable thumbDrawable) {
        super();
        Intrinsics.checkNotNullParameter(centerPosition, "centerPosition");
        Intrinsics.checkNotNullParameter(thumbDrawable, "thumbDrawable");
        this.centerPosition = centerPosition;
        this.progress = initialProgress;
        this.startAngle = startAngle;
        this.thumbRadius = thumbRadius;
        this.thumbDrawable = thumbDrawable;
        this.updateThumbBounds(initialProgress);
    }
}
