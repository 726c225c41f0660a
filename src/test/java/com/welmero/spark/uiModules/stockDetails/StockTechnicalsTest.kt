/*
 * Drives a stock's details sheet through its tabs against the backend fixture, which is started
 * before and stopped after each test. withStock opens the sheet for a symbol from the watchlist,
 * hands the test the app and the sheet, and closes both in a finally block so that a failing
 * assertion still tears the backend down. tabs reads the sheet's tab layout afresh on each call,
 * so the list it returns is the tab set as it stands at that moment, which depends on the stock's
 * data.
 */
package com.welmero.spark.uiModules.stockDetails

import android.os.Looper
import android.view.View
import app.ui.ids.ViewIds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.spark.angelbroking.R
import com.welmero.spark.uiModules.stockDetails.StockDetailsTest.Companion.openStockDetails
import com.welmero.spark.uiModules.stockDetails.StockDetailsTest.Companion.text
import com.welmero.spark.uiModules.stockDetails.StockDetailsTest.Companion.texts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendFixture
import java.time.Duration

/** A stock's news, technical trend and derivatives in its details sheet, from the stand-in's instrument data. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class StockTechnicalsTest {
    /**
     * T only lets a test's expression body of any type be passed as the block; its value is
     * dropped.
     */
    private fun <T> withStock(symbol: String, block: (com.welmero.spark.uiModules.signuplogin.AppUnderTest, StockDetailsBottomSheet) -> T) {
        BackendFixture.start()
        val app = openStockDetails("9876501250", symbol)
        try {
            block(app, app.screen())
        } finally {
            app.close()
            BackendFixture.stop()
        }
    }

    private fun tabs(sheet: StockDetailsBottomSheet) = (sheet.requireView().findViewById<View>(R.id.tab_stockdetail) as TabLayout)
        .let { t -> (0 until t.tabCount).map { t.getTabAt(it)!! } }

    @Test
    fun expandedOverviewListsTheStocksNews() = withStock("JUPBANK") { app, sheet ->
        BottomSheetBehavior.from(app.view(sheet, R.id.rl_mainlayout)).state = BottomSheetBehavior.STATE_EXPANDED
        // The news cards scroll sideways: the first one, on the day's move, is on screen.
        app.waitUntil { texts(app.view(sheet, R.id.vpStockDetail)).any { "Jupiter Bank Ltd shares rise 0.84%" in it } }
    }

    @Test
    fun derivativesTabShowsTrendBuiltUpStrikesAndTechnicalTrend() = withStock("JUPBANK") { app, sheet ->
        assertEquals(listOf("Overview", "Technicals", "Derivatives", "Fundamentals"), tabs(sheet).map { it.text.toString() })
        // Index 2 is Derivatives only for a stock that has that tab; the order asserted just above
        // is what makes this index right.
        tabs(sheet)[2].select()
        app.waitUntil {
            val shown = texts(app.view(sheet, R.id.vpStockDetail))
            "Long Build Up" in shown && "Bullish Trend" in shown && text(app.view(sheet, ViewIds.tvHighBuiltUpCallPutRatio)) == "1.2"
        }
    }

    @Test
    fun leavingRightAfterPickingCallAndBuyDoesNotCrash() = withStock("JUPBANK") { app, sheet ->
        tabs(sheet)[2].select()
        // Waiting for the call/put ratio means the derivatives page has its data before the radio
        // buttons are clicked.
        app.waitUntil { text(app.view(sheet, ViewIds.tvHighBuiltUpCallPutRatio)) == "1.2" }
        // Picking a call and buy scrolls the sheet half a second later; the user closes it before then.
        app.click(sheet, R.id.rbFindMaxCall)
        app.click(sheet, R.id.rbBuy)
        app.click(sheet, R.id.iv_downarrow)
        // The sheet's view being null shows it was destroyed before the delayed scroll is due.
        app.waitUntil { app.destination() == R.id.watchListActivitiesFragment && sheet.view == null }
        // Advancing the main looper a full second lets the delayed scroll run after the sheet is
        // gone; the test passes if nothing throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun stockWithoutFnoHasNoDerivativesTab() = withStock("BLUEPEAK") { _, sheet ->
        assertEquals(listOf("Overview", "Technicals", "Fundamentals"), tabs(sheet).map { it.text.toString() })
    }
}
