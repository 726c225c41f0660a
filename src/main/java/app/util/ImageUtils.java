package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import app.qrscanner.util.DisplayUtils;

/**
 * Screen measures and crops for the capture screens: the face circle is the shorter screen side
 * less its margin, and a review image is cut to the circle or to the document's aspect ratio.
 */
public abstract class ImageUtils {

    public static int dpToPx(Context context, float dp) {
        return DisplayUtils.dpToPx(context, dp);
    }

    public static int getScreenWidth() {
        return DisplayUtils.getScreenWidth();
    }

    public static int getScreenHeight() {
        return DisplayUtils.getScreenHeight();
    }

    public static int getCircleMargin(Context context) {
        return DisplayUtils.getSideMargin(context);
    }

    // The circle sits below the status bar with the same gap as its side margin.
    public static int getCircleTopOffset(Context context) {
        return getStatusBarHeight(context) + getCircleMargin(context) / 2;
    }

    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    // The square around the circle of the given radius at the image centre, outside it transparent.
    public static Bitmap cropToCircle(Bitmap bitmap, int radius) {
        int size = Math.min(2 * radius, Math.min(bitmap.getWidth(), bitmap.getHeight()));
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, (size - bitmap.getWidth()) / 2f, (size - bitmap.getHeight()) / 2f, paint);
        return output;
    }

    /*
     * The centred part of the image with the given width-to-height ratio, taller by extraPadding
     * (a fraction of its height); with setPadding, padding pixels come off each side first.
     */
    public static Bitmap cropToAspectRatio(Context context, Bitmap bitmap, double extraPadding, float aspectRatio, int padding, boolean setPadding) {
        int width = bitmap.getWidth() - (setPadding ? 2 * padding : 0);
        int height = (int) Math.min(bitmap.getHeight(), width / aspectRatio * (1 + extraPadding));
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
    }
}
