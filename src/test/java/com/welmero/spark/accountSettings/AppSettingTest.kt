/*
 * Checks that picking the dark theme in settings recreates the activity, stores the choice and
 * shows it as the selected theme. start() signs up with a PIN and walks to the settings screen.
 * stop() closes whatever app the field still holds and resets the process-wide night mode, so
 * later tests start from the system default.
 */
package com.welmero.spark.accountSettings

import androidx.appcompat.app.AppCompatDelegate
import app.preferences.AppPrefs2
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textview.MaterialTextView
import com.spark.angelbroking.R
import com.welmero.spark.uiModules.signuplogin.AppUnderTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The settings screen after a PIN login: the theme chooser. */
@RunWith(RobolectricTestRunner::class)
class AppSettingTest {
    private val mobile = "9812345670"
    /**
     * Nullable so that a test can close the app itself and clear the field, which leaves stop()
     * nothing to close a second time.
     */
    private var app: AppUnderTest? = null

    @Before
    fun start() {
        BackendServer.start()
        // The field is set before signUpWithPin runs, so if sign-up throws, JUnit still runs
        // @After, which finds and closes this app.
        val app = AppUnderTest().also { this.app = it }
        app.signUpWithPin(mobile, "1357")
        app.activity.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.accountFragment
        app.waitUntil { app.destination() == R.id.accountFragment }
        app.click(app.screen<AccountFragment>(), R.id.clSetting)
        app.waitUntil { app.destination() == R.id.appSettingFragment }
    }

    @After
    fun stop() {
        app?.close()
        // setDefaultNightMode is static AppCompat state that outlives this test. Without the
        // reset, dark mode would carry over into the next test's activities.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        BackendServer.stop()
    }

    @Test
    fun darkThemeRecreatesTheScreenAndTheAppThenCloses() {
        val app = app!!
        // Kept so the recreated activity can be told apart from this one.
        val before = app.activity
        app.click(app.screen<AppSettingFragment>(), R.id.clAppTheme)
        app.waitUntil { app.destination() == R.id.themeChooserBottomSheet }
        app.click(app.screen<ThemeChooserBottomSheet>(), R.id.rb_dark_mode)
        // Both conditions are needed: the new activity must exist, and its navigation must have
        // restored the settings screen before the views are read.
        app.waitUntil { app.activity !== before && app.destination() == R.id.appSettingFragment }
        assertNotSame(before, app.activity)
        assertEquals("dark", AppPrefs2.getDarkModeTheme())
        assertEquals(app.activity.getString(R.string.dark_mode_title),
            (app.view(app.screen<AppSettingFragment>(), R.id.tvSelectedTheme) as MaterialTextView).text.toString())
        this.app = null
        app.close()
    }
}
