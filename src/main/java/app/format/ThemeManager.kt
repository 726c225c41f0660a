/*
 * Maps a theme name to an AppCompat night mode, applies it to the whole process, then tells the
 * single registered listener. Two separate checks are offered: one reads the stored preference and
 * a theme resource, the other reads the system's current night bits.
 */
package app.format

import android.content.Context
import android.content.res.Configuration

import androidx.appcompat.app.AppCompatDelegate

import app.preferences.AppPrefs2
import com.spark.angelbroking.R

object ThemeManager {
    /**
     * Returns the object itself, so Java code can write ThemeManager.getInstance().
     */
    @JvmStatic
    val instance: ThemeManager
        get() = this

    @JvmStatic
    var themeChangeListener: ((Boolean) -> Unit)? = null

    @JvmStatic
    fun applyTheme(theme: String) {
        // An unknown theme gives -1, which is MODE_NIGHT_FOLLOW_SYSTEM; light is 1, dark is 2 and
        // battery is 3.
        val mode = when (theme) {
            "battery" -> AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
            "dark" -> AppCompatDelegate.MODE_NIGHT_YES
            "light" -> AppCompatDelegate.MODE_NIGHT_NO
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
        // Set before the listener runs, so the listener sees the new default mode already in
        // place.
        AppCompatDelegate.setDefaultNightMode(mode)
        // Read once into a local, so the listener that is checked is the same one that is invoked.
        val listener = themeChangeListener
        listener?.invoke(true)
    }

    @JvmStatic
    fun isDarkTheme(context: Context): Boolean {
        // Ignores the system mode: with "battery" or a dark system and another preference, this
        // gives false unless the resource string says "dark".
        return AppPrefs2.getDarkModeTheme() == "dark" || context.resources.getString(R.string.current_theme) == "dark"
    }

    @JvmStatic
    fun isSystemDarkMode(context: Context): Boolean {
        return (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }

    @JvmStatic
    fun setOnThemeChangedListener(listener: ((Boolean) -> Unit)?) {
        // Passing null removes the listener, and later applyTheme calls then notify no one.
        themeChangeListener = listener
    }
}
