/*
 * Converts dp to pixels using the context's display metrics and reads the default display's pixel
 * width through WindowManager.
 */
package app.stockdetails.shared

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager

class DisplayUtils {
    fun dpToPx(context: Context, dp: Int): Int {
        // toInt truncates: 3 dp at density 1.5 gives 4.5, which is returned as 4.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics
        ).toInt()
    }

    fun getScreenWidth(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }
}
