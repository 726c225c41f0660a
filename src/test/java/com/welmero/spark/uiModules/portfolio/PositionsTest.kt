/*
 * Covers the positions tab in three tests. Two of them share conversionSheet, which buys 2
 * ARVALIST intraday (product MIS) at a limit of 830.00, opens the position's conversion dialog
 * from its row and selects delivery. One submits the conversion and expects the position to leave
 * the positions tab and show in holdings. The other asks for 3 and expects a refusal toast, with
 * the position still listed. The third buys one lot of a NIFTY future found by searchFO and
 * expects its gain or loss to read 0.00.
 */
package com.welmero.spark.uiModules.portfolio

import android.app.Dialog
import android.view.View
import android.widget.EditText
import com.spark.angelbroking.R
import com.welmero.spark.uiModules.buysell.BuySellFragment
import com.welmero.spark.uiModules.buysell.MarketSession
import com.welmero.spark.uiModules.optionChain.OptionChainTest.Companion.searchFO
import com.welmero.spark.uiModules.portfolio.PortfolioOrdersTest.Companion.buy
import com.welmero.spark.uiModules.portfolio.PortfolioOrdersTest.Companion.portfolioTab
import com.welmero.spark.uiModules.portfolio.PortfolioOrdersTest.Companion.row
import com.welmero.spark.uiModules.portfolio.PortfolioOrdersTest.Companion.text
import com.welmero.spark.uiModules.signuplogin.AppUnderTest
import com.welmero.spark.uiModules.stockDetails.StockDetailsBottomSheet
import com.welmero.spark.uiModules.stockDetails.StockDetailsTest.Companion.texts
import app.ui.ids.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The positions tab after an intraday buy: converting the position to delivery; a future's P&L at its buying price. */
@RunWith(RobolectricTestRunner::class)
class PositionsTest {
    @get:Rule
    val session = MarketSession()

    /** An intraday buy of 2 ARVALIST, then the conversion sheet opened from its row in the positions tab. */
    private fun conversionSheet(app: AppUnderTest): Dialog {
        buy(app, "2", "830.00", product = "MIS")
        portfolioTab(app, 1)
        app.waitUntil { text(row(app, R.id.rvPortfolioPosition), R.id.txtPositionAdapterStockName) == "ARVALIST" }
        // The tap lands on the freshly bound copy of the row that row returns. The dialog is then
        // awaited by looking for its submit button.
        row(app, R.id.rvPortfolioPosition)!!.findViewById<View>(R.id.tvInvestmentTypeTitle).performClick()
        app.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnConversionSubmit) != null }
        // getLatestDialog gives the newest dialog Robolectric has seen. Delivery is picked on it
        // before it is returned.
        val sheet = ShadowDialog.getLatestDialog().also { it.findViewById<View>(R.id.rbConversionDelivery).performClick() }
        // Picking a product enables submit.
        assertTrue(sheet.findViewById<View>(R.id.btnConversionSubmit).isEnabled)
        return sheet
    }

    @Test
    fun intradayPositionIsConvertedToDelivery() {
        val app = session.loggedIn()
        conversionSheet(app).findViewById<View>(R.id.btnConversionSubmit).performClick()
        // The result dialog is recognised by its close control. Only after it shows does the test
        // wait for the empty positions view.
        app.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.txtClose) != null }
        app.waitUntil { app.activity.findViewById<View>(R.id.llNoPositions).visibility == View.VISIBLE }
        portfolioTab(app, 2)
        // The 2 converted shares must now show as a holding of 2.
        app.waitUntil { text(row(app, R.id.listHolding), R.id.txtHoldingAdapterQuantityValue) == "2" }
    }

    @Test
    fun convertingMoreThanThePositionIsRefused() {
        val app = session.loggedIn()
        val sheet = conversionSheet(app)
        // One more than the 2 shares the position holds.
        sheet.findViewById<EditText>(R.id.edtConversionQuantity).setText("3")
        sheet.findViewById<View>(R.id.btnConversionSubmit).performClick()
        app.waitUntil { ShadowToast.getTextOfLatestToast() == app.activity.getString(R.string.qty_lot_less_msg) }
        // The empty positions view is still gone, so the refused conversion left the position in
        // place.
        assertEquals(View.GONE, app.activity.findViewById<View>(R.id.llNoPositions).visibility)
    }

    @Test
    fun futureBoughtAtItsPriceShowsNoGainOrLoss() {
        val app = session.loggedIn()
        val results = searchFO(app, "nifty")
        // A lambda, so each poll rescans the result list's current children. A row matches when
        // its texts include both NIFTY and Nifty 50 Index.
        val future = { (0 until results.childCount).map { results.getChildAt(it) }.firstOrNull { texts(it).containsAll(listOf("NIFTY", "Nifty 50 Index")) } }
        app.waitUntil { future() != null }
        future()!!.findViewById<View>(ViewIds.searchItemRow).performClick()
        // Waits for the sheet to be resumed as well as being the destination, so that the buy
        // click reaches a live screen.
        app.waitUntil { app.destination() == R.id.bottomSheetStockDetail && app.screen<StockDetailsBottomSheet>().isResumed }
        app.click(app.screen<StockDetailsBottomSheet>(), R.id.btnBuy_long)
        app.waitUntil { app.destination() == R.id.buySellFragment }
        val screen = app.screen<BuySellFragment>()
        // Intraday: a lot's margin (7.5%) is within the new account's limit.
        app.click(screen, R.id.rbIntraDayTypeOrder)
        app.type(screen, R.id.edtQuantity, "1")
        // Quantity 1 is one lot, so the total below works out as 26270.10 × 50 = 1313505.00.
        app.type(screen, R.id.edtLimitPrice, "26270.10")
        // 1 lot of the 50-share future.
        assertEquals("1313505.00", text(screen.requireView(), R.id.tvTotalOrderValueAmount))
        app.click(screen, R.id.btnBuySell)
        app.waitUntil { app.destination() == R.id.bottomSheetStockDetail }
        portfolioTab(app, 1)
        app.waitUntil { text(row(app, R.id.rvPortfolioPosition), R.id.txtPositionAdapterStockName) == "NIFTY" }
        // Polled rather than asserted: each call binds a fresh row until its gain or loss reads
        // 0.00.
        app.waitUntil { text(row(app, R.id.rvPortfolioPosition), R.id.txtPositionAdapterGainloss) == "0.00" }
    }
}
