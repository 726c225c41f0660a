/*
 * Shows a focus marker centered on a touch point for one second. showAt records the point, cancels
 * any pending hide, redraws and schedules hideRunnable, which clears visible and redraws.
 */
package co.belrabex.hypersnapsdk.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.capture.DrawableRes;

public class CrossHairView extends View {
    public Drawable primaryDrawable;
    public Drawable secondaryDrawable;
    public int centerX, centerY;
    public boolean visible;
    public boolean useSecondary;

    public Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            visible = false;
            invalidate();
        }
    };

    public CrossHairView(Context context) {
        super(context);
        loadDrawables();
    }

    public final void loadDrawables() {
        primaryDrawable = getContext().getResources().getDrawable(DrawableRes.ic_camera_focus_white_svg);
        secondaryDrawable = getContext().getResources().getDrawable(DrawableRes.ic_camera_focus_white_svg);
    }

    public void showAt(float mx, float my) {
        centerX = (int) mx;
        centerY = (int) my;
        removeCallbacks(hideRunnable);
        visible = true;
        invalidate();
        // The earlier hide was removed above, so repeated taps keep the marker up until 1000 ms
        // after the last one.
        postDelayed(hideRunnable, 1000);
    }

    /**
     * The flag set here stays in effect for later showAt calls until showAtSecondary is called
     * again.
     */
    public void showAtSecondary(float mx, float my, boolean isSecond) {
        this.useSecondary = isSecond;
        showAt(mx, my);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (visible) {
            // The bounds always use the primary drawable's intrinsic size, halved with integer
            // division, for whichever drawable is drawn.
            int dWidth = primaryDrawable.getIntrinsicWidth();
            int dHeight = primaryDrawable.getIntrinsicHeight();
            if (useSecondary) {
                secondaryDrawable.setBounds(centerX - dWidth / 2, centerY - dHeight / 2, centerX + dWidth / 2, centerY + dHeight / 2);
                secondaryDrawable.draw(canvas);
            } else {
                primaryDrawable.setBounds(centerX - dWidth / 2, centerY - dHeight / 2, centerX + dWidth / 2, centerY + dHeight / 2);
                primaryDrawable.draw(canvas);
            }
        }
    }
}
