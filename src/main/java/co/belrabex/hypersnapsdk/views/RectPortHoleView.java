/*
 * Covers the view in white except for a rounded transparent hole with a thin black border.
 * setBoxRect shrinks a given rectangle to make the hole and sets hasHole. onDraw does nothing
 * until then, and builds a fresh overlay bitmap on each draw.
 */
package co.belrabex.hypersnapsdk.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;

import app.capture.ColorResources;
import app.capture.telemetry.ErrorLogger;

public class RectPortHoleView extends View {

    public boolean hasHole = false;
    public RectF holeRect;

    public static final String TAG = RectPortHoleView.class.getCanonicalName();


    public RectPortHoleView(Context context) {
        super(context);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasHole) {
            return;
        }

        try {
            // Start with transparent background
            Bitmap overlay = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas overlayCanvas = new Canvas(overlay);

            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(getContext().getResources().getColor(ColorResources.white));
            paint.setStyle(Paint.Style.FILL);

            // Fill entire view with white
            overlayCanvas.drawPaint(paint);

            // Create the hole (punching effect)
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            // The corner radii are 20 px; CLEAR makes the covered pixels fully transparent in the
            // overlay, not in the view's canvas.
            overlayCanvas.drawRoundRect(holeRect, 20, 20, paint);

            // Draw the border
            paint.setXfermode(null);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.BLACK);
            paint.setStrokeWidth(2f);
            paint.setStrokeJoin(Paint.Join.ROUND);
            overlayCanvas.drawRoundRect(holeRect, 20, 20, paint);

            // Draw the overlay bitmap
            canvas.drawBitmap(overlay, 0, 0, paint);
        }
        catch (Exception e) {
            // Any exception is logged, and that frame draws no overlay.
            e.getMessage();
            ErrorLogger.logException(e);
        }
    }

    /**
     * Moves each edge inward by objSizeMargin times the rectangle's width or height, truncating
     * each part to an int; 0,0,1000,600 with 0.1 gives 100,60,900,540. It does not invalidate, so
     * the hole appears on the next redraw.
     */
    public void setBoxRect(RectF objRect, float objSizeMargin) {
        Point topLeft = new Point();
        Point bottomRight = new Point();

        topLeft.x = (int) objRect.left + (int) (objRect.width() * objSizeMargin);
        topLeft.y = (int) objRect.top + (int) (objRect.height() * objSizeMargin);
        bottomRight.x = (int) objRect.right - (int) (objRect.width() * objSizeMargin);
        bottomRight.y = (int) objRect.bottom - (int) ((int) objRect.height() * objSizeMargin);

        holeRect = new RectF(topLeft.x, topLeft.y, bottomRight.x, bottomRight.y);
        hasHole = true;
    }
}
