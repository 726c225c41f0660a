/*
 * Shows an image clipped to a rounded rectangle that fills the view. The clip path is rebuilt on
 * every draw from the view's current size, so it follows any resize.
 */
package co.belrabex.hypersnapsdk.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundRectCornerImageView extends ImageView{

    public Path path;
    public RectF rect;
    /**
     * Corner radius in pixels, used for both the horizontal and vertical corner radii.
     */
    public float cornerRadius = 30;

    public RoundRectCornerImageView(Context context) {
        super(context);
        initPath();
    }

    public RoundRectCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPath();
    }

    public RoundRectCornerImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPath();
    }

    public final void initPath() {
        path = new Path();
    }

    @Override
    public void onDraw(android.graphics.Canvas canvas) {
        String url = "Drawan : " + getWidth();
        rect = new RectF(0, 0, this.getWidth(), this.getHeight());
        path.reset();
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        // The clip is applied before `super.onDraw`, so the image is drawn only inside the rounded
        // shape.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

}
