/*
 * Helpers for bitmap sizing and face cropping. calculateSampleSize and scaleSize work on Size
 * pairs to pick a power-of-two decode factor and a width-capped size. cropFace and
 * getCropCoordinates both read ltx, lty, rbx and rby from a FaceBox's JSON and map them to the
 * bitmap's pixels through the box's scaleWidth and scaleHeight; cropFace then widens the box by
 * the config's margins. Failures are logged and turned into null or partial results instead of
 * exceptions.
 */
package camera.detection;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import co.belrabex.hypersnapsdk.objects.HVFaceConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.capture.telemetry.ErrorLogger;
import app.facedetect.FaceBox;

public abstract class BitmapUtils {

    /**
     * Returns 1 when the original fits inside the required size in both dimensions. Example:
     * original 4000x3000 and required 1000x750 give halves of 2000 and 1500. Scale 1 passes (1500
     * > 750 and 2000 > 1000) and doubles to 2. Then 750 > 750 fails, so 2 is returned.
     */
    public static int calculateSampleSize (Size originalSize, Size requiredSize) {
        int scale = 1;
        if (originalSize.height > requiredSize.height || originalSize.width > requiredSize.width) {
            final int heightRatio = originalSize.height / 2;
            final int widthRatio = originalSize.width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((heightRatio / scale) > requiredSize.height
                    && (widthRatio / scale) > requiredSize.width) {
                scale *= 2;
            }
        }
        return scale;
    }

    /**
     * Returns null when decoding fails. OutOfMemoryError is caught as well as exceptions, so a
     * too-large image also yields null instead of ending the process.
     */
    public static Bitmap decodeFile (String filepath) {
        try {
            BitmapFactory.Options ops = new BitmapFactory.Options();
            ops.inPreferredConfig = Bitmap.Config.ARGB_8888;
            return BitmapFactory.decodeFile(filepath);
        }
        catch (Exception e) {
            e.getMessage();
            ErrorLogger.logException(e);
        }
        catch (OutOfMemoryError e) {
            e.getMessage();
            ErrorLogger.logException(e);
        }
        return null;
    }

    /**
     * Caps the width at the given value and keeps the aspect ratio. Multiplying before dividing
     * keeps integer precision: 1200x900 with width 300 gives 300x225. Sizes already at or below
     * the width come back unchanged.
     */
    public static Size scaleSize (Size originalSize, int width) {
        int scaledWidth = originalSize.width;
        int scaledHeight = originalSize.height;
        if (originalSize.width > width) {
            scaledWidth = width;
            scaledHeight = originalSize.height * scaledWidth / originalSize.width;
        }
        return new Size(scaledWidth, scaledHeight);
    }

    /**
     * Returns null for a null bitmap or on any failure, including a missing JSON key or a crop
     * rectangle that Bitmap.createBitmap rejects.
     */
    public static Bitmap cropFace (Bitmap original, FaceBox face, HVFaceConfig config) {
        if (original == null) {
            return null;
        }
        try {
            JSONObject attrs = new JSONObject(face.getJson());
            int xmin = face.scaleWidth(attrs.getInt("ltx"), original.getWidth());
            int ymin = face.scaleHeight(attrs.getInt("lty"), original.getHeight());
            int xmax = face.scaleWidth(attrs.getInt("rbx"), original.getWidth());
            int ymax = face.scaleHeight(attrs.getInt("rby"), original.getHeight());

            int imgWidth = original.getWidth();
            int imgHeight = original.getHeight();
            int width = xmax - xmin;
            int height = ymax - ymin;

            // Each margin is a fraction of the face box's own height or width, and non-positive
            // settings add nothing. Example: a 100-pixel-wide box with a left margin of 0.2
            // extends 20 pixels to the left.
            float marginTop = config.getCropMarginTop() > 0.0F ? height * config.getCropMarginTop() : 0.0F;
            float marginBottom = config.getCropMarginBottom() > 0.0F ? height * config.getCropMarginBottom() : 0.0F;

            float marginLeft = config.getCropMarginLeft() > 0.0F ? width * config.getCropMarginLeft() : 0.0F;
            float marginRight = config.getCropMarginRight() > 0.0F ? width * config.getCropMarginRight() : 0.0F;

            // Compound assignment narrows the float result back to int, truncating toward zero.
            xmin -= marginLeft;
            xmax += marginRight;
            ymin -= marginTop;
            ymax += marginBottom;

            // Clamps the expanded top-left corner to the image origin before the width and height
            // are derived from it.
            xmin = xmin < 0 ? 0 : xmin;
            ymin = ymin < 0 ? 0 : ymin;

            // If the expanded box runs past the right or bottom edge, its size is cut to end at
            // that edge. For example, xmin 900 and xmax 1100 in a 1000-wide image give width 100.
            width = xmax > imgWidth ? imgWidth - xmin : xmax - xmin;
            height = ymax > imgHeight ? imgHeight - ymin : ymax - ymin;

            width = xmin + width > imgWidth ? width - (xmin + width - imgWidth) : width;
            width = xmin < 0 ? width - xmin : width;

            height = ymin < 0 ? height - ymin : height;
            height = ymin + height > imgHeight ? height - (ymin + height - imgHeight) : height;

            ymin = ymin < 0 ? 0 : ymin;
            xmin = xmin < 0 ? 0 : xmin;

            // createBitmap throws when the rectangle is empty or lies outside the image; that
            // lands in the catch below and yields null.
            return Bitmap.createBitmap(original, xmin, ymin, width, height);
        }
        catch (Exception e) {
            e.getMessage();
            ErrorLogger.logException(e);
        }
        return null;
    }

    /**
     * Returns [xmin, ymin, xmax, ymax] in bitmap pixels, without the margins that cropFace adds.
     * All four values are read before any is added, so a JSON failure leaves the list empty.
     */
    public static List<Integer> getCropCoordinates(FaceBox face, Bitmap original) {
        List<Integer> coordinates = new ArrayList<>();
        try {
            JSONObject attrs = new JSONObject(face.getJson());
            int xmin = face.scaleWidth(attrs.getInt("ltx"), original.getWidth());
            int ymin = face.scaleHeight(attrs.getInt("lty"), original.getHeight());
            int xmax = face.scaleWidth(attrs.getInt("rbx"), original.getWidth());
            int ymax = face.scaleHeight(attrs.getInt("rby"), original.getHeight());
            coordinates.add(xmin);
            coordinates.add(ymin);
            coordinates.add(xmax);
            coordinates.add(ymax);
            return coordinates;
        } catch (JSONException e) {
            e.getMessage();
            ErrorLogger.logException(e);
        }
        return coordinates;
    }
}
