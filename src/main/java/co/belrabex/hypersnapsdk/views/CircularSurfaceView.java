/*
 * A SurfaceView whose drawing is clipped to a circle; ImageUtils supplies the screen dimensions
 * that size the circle and the offset that places it from the top.
 */
package co.belrabex.hypersnapsdk.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.SurfaceView;

import app.util.ImageUtils;

public class CircularSurfaceView extends SurfaceView {
    public Path circlePath;

    public CircularSurfaceView(Context context) {
        super(context);
    }

    public CircularSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularSurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public int getDiameter() {
        return (int) (float) (Math.min(ImageUtils.getScreenWidth(), ImageUtils.getScreenHeight()) - ImageUtils.getCircleMargin(getContext()));
    }

    @Override
    public void dispatchDraw(Canvas canvas) {

        /* Add a circle */
        circlePath = new Path();

        // The center sits at the view's horizontal middle, one radius below the top offset; with a
        // diameter of 1000 and an offset of 50, the circle spans y 50 to 1050.
        float radius = getDiameter() / 2f;
        float yOffset = ImageUtils.getCircleTopOffset(getContext());

        circlePath.addCircle(getWidth()/2,yOffset + radius,radius, Path.Direction.CW);
        /* Clip to the circle and clear it
         * by using PorterDuffXfermode */
        Paint rectPaint = new Paint();
        rectPaint.setAntiAlias(true);
        rectPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Clipping first confines both the CLEAR fill and the children drawn by super.dispatchDraw
        // to the circle, and the cleared pixels turn transparent.
        canvas.clipPath(circlePath);
        canvas.drawPath(circlePath, rectPaint);

        setZOrderOnTop(true);

        super.dispatchDraw(canvas);
    }
}
