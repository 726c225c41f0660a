/*
 * Draws a small filled triangle on a bottom-gapped circular arc, edgeOffset inside the smaller of
 * the centre's coordinates, turned so its tip points away from the centre. Each drawIndicator call
 * stores the progress and rebuilds indicatorPath through updateIndicatorPath. It then rotates the
 * canvas about the triangle's anchor and fills the path with the body_grey paint set up once in
 * the constructor. The constructor builds the first path, so indicatorPath is set before any draw.
 */
package app.ui.order.gauge;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

import com.spark.angelbroking.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TriangleIndicator {
    @NotNull
    public final PointF centerPosition;
    public float progress;
    public final float startAngle;
    public final float edgeOffset;
    public final Paint paint;
    public Path indicatorPath;

    public final void drawIndicator(@NotNull Canvas canvas, float curProgress) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        this.progress = curProgress;
        // For startAngle 45, progress 0 gives 45 degrees (lower left), 0.5 gives 180 (top) and 1
        // gives 315 (lower right).
        float drawRange = (float)360 - (float)2 * this.startAngle;
        float currentAngle = this.startAngle + drawRange * curProgress;
        // degrees to radians
        double rad = (double)currentAngle * 0.0174533;
        float direction = (float)-1;
        float effectiveRadius = Math.min(this.centerPosition.x, this.centerPosition.y) - this.edgeOffset;
        // These coordinates repeat those computed in updateIndicatorPath, so the rotation pivot
        // matches the triangle's anchor; the two must change together.
        double cx = (double)this.centerPosition.x + (double)(direction * effectiveRadius) * Math.sin(rad);
        double cy = (double)this.centerPosition.y + (double)effectiveRadius * Math.cos(rad);
        this.updateIndicatorPath(curProgress);
        // Canvas rotation is clockwise in degrees. At the top of the arc this is 360, leaving the
        // upward triangle as it is. At 90 degrees, on the left side, it is 270, which turns the
        // tip to point left and outward.
        float rotation = currentAngle + (float)180;
        // The rotation stays on the canvas after this method returns, so later drawing on the same
        // canvas is rotated too unless the caller saves and restores around the call.
        canvas.rotate(rotation, (float)cx, (float)cy);
        Path path = this.indicatorPath;
        // updateIndicatorPath has just assigned a fresh Path, so this branch does not throw here.
        if (path == null) {
            Intrinsics.throwUninitializedPropertyAccessException("indicatorPath");
            path = null;
        }

        canvas.drawPath(path, this.paint);
    }

    public final void updateIndicatorPath(float curProgress) {
        float direction = -1.0F;
        float effectiveRadius = Math.min(this.centerPosition.x, this.centerPosition.y) - this.edgeOffset;
        float currentAngle = this.startAngle + ((float)360 - (float)2 * this.startAngle) * curProgress;
        // degrees to radians
        double rad = (double)currentAngle * 0.0174533;
        double cx = (double)this.centerPosition.x + (double)(direction * effectiveRadius) * Math.sin(rad);
        double cy = (double)this.centerPosition.y + (double)effectiveRadius * Math.cos(rad);
        Path newPath = new Path();
        this.indicatorPath = newPath;
        Path path = this.indicatorPath;
        if (path == null) {
            Intrinsics.throwUninitializedPropertyAccessException("indicatorPath");
            path = null;
        }

        // The tip sits 1 pixel above the anchor and the base 10 below it, 20 wide, so before
        // rotation the triangle points up.
        path.moveTo((float)cx, (float)cy - 1.0F);
        path = this.indicatorPath;
        if (path == null) {
            Intrinsics.throwUninitializedPropertyAccessException("indicatorPath");
            path = null;
        }

        path.lineTo((float)cx - 10.0F, (float)cy + 10.0F);
        path = this.indicatorPath;
        if (path == null) {
            Intrinsics.throwUninitializedPropertyAccessException("indicatorPath");
            path = null;
        }

        path.lineTo((float)cx + 10.0F, (float)cy + 10.0F);
        path = this.indicatorPath;
        if (path == null) {
            Intrinsics.throwUninitializedPropertyAccessException("indicatorPath");
            path = null;
        }

        // Moving to the origin starts a new empty contour; filling closes the open triangle from
        // its last corner back to the tip.
        path.moveTo(0.0F, 0.0F);
    }

    public TriangleIndicator(@NotNull PointF centerPosition, float initialProgress, float startAngle, float edgeOffset, @NotNull Drawable triangleDrawable, @NotNull Resources resources) {
        super();
        Intrinsics.checkNotNullParameter(centerPosition, "centerPosition");
        Intrinsics.checkNotNullParameter(triangleDrawable, "triangleDrawable");
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.centerPosition = centerPosition;
        this.progress = initialProgress;
        this.startAngle = startAngle;
        this.edgeOffset = edgeOffset;
        Paint indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        // The Paint keeps its default FILL style, which is what turns the two-edge path into a
        // solid triangle.
        indicatorPaint.setColor(resources.getColor(R.color.body_grey));
        this.paint = indicatorPaint;
        this.updateIndicatorPath(this.progress);
    }
}
