/*
 * Static display and naming helpers: the screen size with and without system decorations, a
 * navigation-bar check built from the two, and string names for document types and liveness modes.
 * It also holds a shared JPEG quality setting that starts at 95 and that callers can change.
 */
package app.util;

import android.Manifest;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import app.capture.telemetry.ErrorLogger;

import co.belrabex.hypersnapsdk.objects.HVDocConfig;
import co.belrabex.hypersnapsdk.objects.HVFaceConfig;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;

public abstract class DisplayUtils {
    public static int jpegQuality = 95;

    static {
        // The permission list is built here but not kept.
        new ArrayList<>(Arrays.asList(Manifest.permission.CAMERA));
    }

    /**
     * Returns the display area the app can use, as reported by Display.getSize, which leaves out
     * system decorations such as a navigation bar.
     */
    public static Point getScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        return size;
    }

    /**
     * Returns the full physical display size. API 17 and up uses getRealSize, and API 14 to 16
     * calls getRawWidth and getRawHeight by reflection. If reflection fails, or on older versions,
     * the Point stays at 0,0.
     */
    public static Point getRealScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point realSize = new Point();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealSize(realSize);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            try {
                realSize.x = (Integer) Display.class.getMethod("getRawWidth").invoke(display);
                realSize.y = (Integer) Display.class.getMethod("getRawHeight").invoke(display);
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                e.getMessage();
                ErrorLogger.logException(e);
            }
        }

        return realSize;
    }

    public static boolean hasNavigationBar(Context context) {
        Point rS = getScreenSize(context);
        Point realRS = getRealScreenSize(context);
        // Only heights are compared. A 1080x1920 usable area on a 1080x2040 display gives true,
        // while a bar that only narrows the width gives false.
        return rS.y < realRS.y;
    }

    /**
     * Maps each of the four known document types to its constant name; any other value, including
     * null, gives an empty string.
     */
    public static String documentName(HVDocConfig.Document document){
        if(document == HVDocConfig.Document.CARD)
            return "CARD";
        else if(document == HVDocConfig.Document.PASSPORT)
            return "PASSPORT";
        else if(document == HVDocConfig.Document.A4)
            return "A4";
        else if(document == HVDocConfig.Document.OTHER)
            return "OTHER";
        else
            return "";
    }

    /**
     * Only NONE and TEXTURELIVENESS are named; any other mode, including null, gives an empty
     * string.
     */
    public static String livenessModeName(HVFaceConfig.LivenessMode livenessMode){
        if(livenessMode == HVFaceConfig.LivenessMode.NONE)
            return "NONE";
        else if(livenessMode == HVFaceConfig.LivenessMode.TEXTURELIVENESS)
            return "TEXTURELIVENESS";
        else
            return "";
    }
}
