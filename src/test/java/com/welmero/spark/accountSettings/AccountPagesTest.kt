/*
 * Robolectric tests of the pages the account screen and watch list open, each run against a fresh
 * app that openAccount returns after BackendServer starts. The page helper clicks an about-us row,
 * waits for the web view screen, reads the URL that view was asked to load, then goes back and
 * waits for about us again, so several calls can run in a row on one about-us fragment. The
 * contact test switches tab, opens the contact sheet and checks the intent the tap starts.
 */
package com.welmero.spark.accountSettings

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.nex3z.flowlayout.FlowLayout
import com.spark.angelbroking.R
import com.welmero.spark.uiModules.accountSettings.AboutUsFragment
import com.welmero.spark.uiModules.profile.ContactUsBottomSheet
import com.welmero.spark.uiModules.profile.WebViewFragment
import com.welmero.spark.uiModules.signuplogin.AppUnderTest
import com.welmero.spark.uiModules.watchList.WatchListActivitiesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The pages the app opens for the user: about us with its pages and links, contact us. */
@RunWith(RobolectricTestRunner::class)
class AccountPagesTest {
    private lateinit var app: AppUnderTest

    @Before fun start() {
        BackendServer.start()
        app = openAccount("9988776602")
    }

    /**
     * The app is closed before the server stops, so nothing still on screen talks to a stopped
     * backend.
     */
    @After fun stop() = app.close().also { BackendServer.stop() }

    private fun text(fragment: Fragment, id: Int) = (app.view(fragment, id) as TextView).text.toString()

    /** Opens a row of about us and returns the page the web view was asked to load, then goes back. */
    private fun page(row: () -> Unit): String {
        row()
        app.waitUntil { app.destination() == R.id.WebViewFragment }
        // The shadow records the URL handed to the web view; Robolectric fetches no page, so the
        // assertion checks only the address.
        val url = shadowOf(app.view(app.screen<WebViewFragment>(), R.id.mWebView) as WebView).lastLoadedUrl
        app.activity.onBackPressedDispatcher.onBackPressed()
        // Waiting for about us again is what lets the next page call click rows of the same
        // fragment.
        app.waitUntil { app.destination() == R.id.aboutUsFragment }
        return url
    }

    @Test fun aboutUsOpensTheTermsTheRolesTheMembershipAndTheExchangesPages() {
        app.click(app.screen<AccountFragment>(), R.id.aboutUsLayout)
        app.waitUntil { app.destination() == R.id.aboutUsFragment }
        val about = app.screen<AboutUsFragment>()
        assertEquals("file:///android_asset/termsandcondition.html", page { app.click(about, R.id.clTermsCondition) })
        assertEquals("https://trade.company.example/Weblinks/UPIRolesnResponsibilities/", page { app.click(about, R.id.clRolesResp) })
        // Index 1 is the second exchange tile, which the assertion expects to open the NSE site.
        val nse = (app.view(about, R.id.flow_exchange) as FlowLayout).getChildAt(1)
        assertEquals("https://www.nseindia.com/", page { nse.performClick() })
        app.click(about, R.id.clMemebership)
        app.waitUntil { app.destination() == R.id.memberShipDetailsFragment }
    }

    @Test fun contactUsDialsTheHelpdesk() {
        // Setting the selected item navigates as a tap on that tab would.
        app.activity.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.watchListActivitiesFragment
        app.waitUntil { app.destination() == R.id.watchListActivitiesFragment }
        app.click(app.screen<WatchListActivitiesFragment>(), R.id.ivContact)
        app.waitUntil { app.destination() == R.id.ContactUsBottomSheet }
        app.click(app.screen<ContactUsBottomSheet>(), R.id.mobile_numLayout)
        // Only the action and the tel scheme are checked, not the number dialled.
        val dial = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel", dial.data!!.scheme)
    }
}
