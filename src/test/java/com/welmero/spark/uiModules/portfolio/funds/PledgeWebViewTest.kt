/*
 * Checks the pledge page under Robolectric. After the user buys two holdings, Account then Reports
 * loads a web view whose loaded data is JSON carrying the pledge margin. The MarketSession rule
 * runs around the test, and the app is a lateinit field closed in @After.
 */
package com.welmero.spark.uiModules.portfolio.funds

import android.webkit.WebView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.spark.angelbroking.R
import com.welmero.spark.accountSettings.AccountFragment
import com.welmero.spark.uiModules.buysell.MarketSession
import com.welmero.spark.uiModules.portfolio.PortfolioOrdersTest.Companion.buy
import com.welmero.spark.uiModules.portfolio.PortfolioOrdersTest.Companion.buyBluepeak
import com.welmero.spark.uiModules.portfolio.funds.pledge.PledgeWebViewFragment
import com.welmero.spark.uiModules.signuplogin.AppUnderTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Account -> Reports opens the pledge page: the margin the backend gives for the holdings the user bought. */
@RunWith(RobolectricTestRunner::class)
class PledgeWebViewTest {
    /**
     * The rule is active around each test, so the buy orders placed below can fill.
     */
    @get:Rule
    val session = MarketSession()
    private lateinit var app: AppUnderTest

    @After fun stop() = app.close()

    @Test
    fun reportsShowsThePledgeMarginOfTheHoldings() {
        app = AppUnderTest()
        app.signUpWithPin("9876500501", "4321")
        // Two orders of quantity 2 each; the expected margin below is computed from these
        // quantities.
        buy(app, "2", "830.00")
        buyBluepeak(app, "2")

        app.activity.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.accountFragment
        app.waitUntil { app.destination() == R.id.accountFragment }
        app.click(app.screen<AccountFragment>(), R.id.clReport)
        app.waitUntil { app.destination() == R.id.pledgeWebViewFragment }
        val page = shadowOf(app.view(app.screen<PledgeWebViewFragment>(), R.id.wv_pledge) as WebView)
        // The page is given data rather than a URL, so lastLoadData stays null until the fragment
        // hands over its JSON.
        app.waitUntil { page.lastLoadData != null }
        // Half the holdings' value at their last prices: 2 x 826.15 + 2 x 1522.35.
        assertEquals(2348.5, JsonParser.parseString(page.lastLoadData.data).asJsonObject["pledgeMargin"].asDouble, 0.001)
    }
}
