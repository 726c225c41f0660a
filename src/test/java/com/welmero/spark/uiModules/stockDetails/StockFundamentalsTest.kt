package com.welmero.spark.uiModules.stockDetails

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.spark.angelbroking.R
import com.welmero.spark.uiModules.signuplogin.AppUnderTest
import com.welmero.spark.uiModules.stockDetails.StockDetailsTest.Companion.openStockDetails
import com.welmero.spark.uiModules.stockDetails.StockDetailsTest.Companion.text
import com.welmero.spark.uiModules.stockDetails.StockDetailsTest.Companion.texts
import com.welmero.spark.uiModules.stockDetails.fundamentals.SDFundamentalKnowYourStockFragment
import com.welmero.spark.uiModules.stockDetails.fundamentals.StockDetailsFundamentalFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendFixture

/** Jupiter Bank's Fundamentals tab: ratios, ratings, shareholding and scoreboards from the stand-in's company figures. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class StockFundamentalsTest {
    /** Opens JUPBANK's details from the watchlist, (optionally offline) selects the Fundamentals tab and runs [check] on it. */
    private fun onFundamentals(offline: Boolean = false, check: (AppUnderTest, StockDetailsFundamentalFragment) -> Unit) {
        BackendFixture.start()
        val app = openStockDetails("9876501250", "JUPBANK")
        try {
            if (offline) shadowOf(app.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setDefaultNetworkActive(false)
            val sheet = app.screen<StockDetailsBottomSheet>()
            val tabs = app.view(sheet, R.id.tab_stockdetail) as TabLayout
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == app.activity.getString(R.string.fundamental) }.select()
            app.waitUntil { sheet.childFragmentManager.fragments.any { it is StockDetailsFundamentalFragment && it.isResumed } }
            check(app, sheet.childFragmentManager.fragments.filterIsInstance<StockDetailsFundamentalFragment>().single())
        } finally {
            app.close()
            BackendFixture.stop()
        }
    }

    @Test
    fun fundamentalsShowTheStandInsFigures() = onFundamentals { app, page ->
        // EPS 50.07 at 1702.40 gives a P/E of 34.00; a return on equity of 9.12% rates quality Below Average.
        app.waitUntil { "34.00" in texts(app.view(page, R.id.rv_fundamental_ratio)) }
        assertTrue("P/E" in texts(app.view(page, R.id.rv_fundamental_ratio)))
        app.waitUntil { text(app.view(page, R.id.tvQualityStatus)) == "Below Average" }
        assertEquals("Positive", text(app.view(page, R.id.tvFinanceStatus)))
        app.waitUntil { "Promoters" in texts(app.view(page, R.id.rvShareHolder)) }
        assertEquals("Dec 2025", text(app.view(page, R.id.tvShareHoldingFirstDate)))
        assertEquals(View.GONE, app.view(page, R.id.llNoDataView).visibility)
    }

    @Test
    fun knowMoreShowsTheScoreboards() = onFundamentals { app, page ->
        app.waitUntil { app.view(page, R.id.clKnowMoreStock).isClickable }
        app.view(page, R.id.clKnowMoreStock).performClick()
        app.waitUntil { app.destination() == R.id.SDFundamentalKnowYourStockFragment }
        val stock = app.screen<SDFundamentalKnowYourStockFragment>()
        // Promoters' 53% grades management Good, the 9.12% return grades growth Weak; bands end at 15x and 25x EPS.
        app.waitUntil { text(app.view(stock, R.id.txt_mngt_risk_status)) == "Good" }
        assertEquals("Weak", text(app.view(stock, R.id.txt_cmp_gwt_status)))
        app.waitUntil { text(app.view(stock, R.id.txtAttractiveG)) == "Below ₹ 751" }
        assertEquals("₹751 - ₹ 1252", text(app.view(stock, R.id.txtExpensiveY)))
        // Financial trend: a dividend and institutions buying are for it, the low return on equity against it.
        app.waitUntil { text(app.view(stock, R.id.txtDownCnt)) == "1 Factor" }
        assertEquals("2 Factors", text(app.view(stock, R.id.txtUpCnt)))
        // Each factor counted is listed, its figure in brackets: the 8.51 dividend and the institutions' 0.4% added stake.
        app.waitUntil { texts(app.view(stock, R.id.rvFinUp)).isNotEmpty() }
        assertEquals(listOf("paid in the year", "Dividend Per Share (Rs 8.51)", "raised in the quarter", "Institutional Holding (+0.4%)"), texts(app.view(stock, R.id.rvFinUp)))
        // The earnings change, not the EPS: the 41.56 kept of the 50.07 EPS (less the 8.51 dividend) over last year's book of 507.60 is 8.19%.
        assertEquals("8.19%", text(app.view(stock, R.id.txtEarnings)))
    }

    @Test
    fun offlineFundamentalsShowTheEmptyState() = onFundamentals(offline = true) { app, page ->
        assertEquals(View.VISIBLE, app.view(page, R.id.llNoDataView).visibility)
        for (card in listOf(R.id.cv_fundamental_ratios, R.id.cv_fundamental_know_your_stock, R.id.cv_fundamental_shareholding_patterns)) {
            assertEquals(View.GONE, app.view(page, card).visibility)
        }
    }
}
