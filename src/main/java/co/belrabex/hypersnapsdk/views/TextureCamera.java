/*
 * Frame layout that limits its children's drawing to a centered circle. The circle's center comes
 * from the view's own size, but its diameter comes from the screen size minus the status bar
 * height.
 */
package co.belrabex.hypersnapsdk.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.capture.ColorResources;
import app.util.ImageUtils;

public class TextureCamera extends FrameLayout {
    public TextureCamera(@NonNull Context context) {
        super(context);
    }

    public TextureCamera(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TextureCamera(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Path clipPath;

    @Override
    public void dispatchDraw(Canvas canvas) {
        clipPath = new Path();
        // With a 1080 x 2340 screen and a 60 px status bar, the diameter is 1020, giving a 510 px
        // radius around the view's center.
        clipPath.addCircle(getWidth() / 2, getHeight() / 2, getDiameter() / 2f, Path.Direction.CW);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(getResources().getColor(ColorResources.black));
        // CLEAR mode turns the drawn circle fully transparent, so the black color has no visible
        // effect.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.clipPath(clipPath);
        // Order matters here: clip, then clear the circle, then draw the children with
        // `super.dispatchDraw`. The children therefore appear only inside the cleared circle.
        canvas.drawPath(clipPath, paint);

        super.dispatchDraw(canvas);
    }

    public int getDiameter() {
        return (int) (Math.min(ImageUtils.getScreenWidth(), ImageUtils.getScreenHeight()) - ImageUtils.getStatusBarHeight(getContext()));
    }
}
