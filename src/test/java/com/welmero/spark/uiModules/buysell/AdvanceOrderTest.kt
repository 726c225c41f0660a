/*
 * Each test logs in through MarketSession, which sets the clock to market hours and starts the
 * backend server before the test, and closes the app and stops the server after it. Orders are
 * placed on the screen from BuySellOrderTest.openBuySell, then read back on the portfolio's open
 * orders with the row and text helpers of PortfolioOrdersTest. Bottom sheets are found by fragment
 * tag in the buy/sell screen's child fragment manager and are only touched after a wait sees their
 * view.
 */
package com.welmero.spark.uiModules.buysell

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.spark.angelbroking.R
import com.welmero.spark.custom.CustomBottomSheet
import com.welmero.spark.uiModules.buysell.investment.InvestmentTypeBottomSheet
import com.welmero.spark.uiModules.signuplogin.AppUnderTest
import com.welmero.spark.uiModules.portfolio.PortfolioOrdersTest.Companion.portfolioTab
import com.welmero.spark.uiModules.portfolio.PortfolioOrdersTest.Companion.row
import com.welmero.spark.uiModules.portfolio.PortfolioOrdersTest.Companion.text
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Intraday bracket and cover orders placed from the buy/sell screen and exited from the open orders; an order placed after market hours. */
@RunWith(RobolectricTestRunner::class)
class AdvanceOrderTest {
    @get:Rule
    val session = MarketSession()

    @Test
    fun bracketOrderIsPlacedAndExited() {
        val app = session.loggedIn()
        val screen = BuySellOrderTest.openBuySell(app)
        // The investment type sheet shows each product's leverage from the stand-in; intraday is picked there.
        app.waitUntil { investmentType(screen)?.view?.findViewById<TextView>(R.id.txtIntradayLeverageValue)?.text == "5x" }
        // The wait above has seen the sheet with its view, so the !! finds it.
        app.click(investmentType(screen)!!, R.id.viewTopIntradayInvestment)
        app.waitUntil { (app.view(screen, R.id.rbIntraDayTypeOrder) as RadioButton).isChecked }
        app.click(screen, R.id.scBracketOrder)
        assertEquals(View.VISIBLE, app.view(screen, R.id.clBracketOrderItems).visibility)
        app.type(screen, R.id.edtQuantity, "4")
        app.type(screen, R.id.edtLimitPrice, "800.00")
        app.type(screen, R.id.edtStopLossPrice, "780.00")
        // Buy with limit 800.00, below the last price 826.15 so the main leg stays open; stop-loss
        // 20.00 below the limit and target 50.00 above it.
        app.type(screen, R.id.edtTargetPrice, "850.00")
        app.click(screen, R.id.btnBuySell)
        // Once placed, the app goes back to the stock's details sheet.
        app.waitUntil { app.destination() == R.id.bottomSheetStockDetail }

        exitFromOpenOrders(app, R.id.tv_bo_order_type, "BO")
    }

    @Test
    fun coverOrderTakesOverFromTheBracketAndIsExited() {
        val app = session.loggedIn()
        val screen = BuySellOrderTest.openBuySell(app, product = "BO")
        // Turning cover on while bracket is on asks first; yes turns bracket off.
        app.click(screen, R.id.scCoverOrder)
        // The confirm sheet is added asynchronously, so its view is awaited before its button is
        // clicked; both lookups use the same tag.
        app.waitUntil { screen.childFragmentManager.findFragmentByTag("ENABLE_BRACKET_ORDER_DISABLE_COVER_ORDER")?.view != null }
        app.click(screen.childFragmentManager.findFragmentByTag("ENABLE_BRACKET_ORDER_DISABLE_COVER_ORDER")!!, R.id.tvOkButton)
        app.waitUntil { app.view(screen, R.id.clCoverOrderItems).visibility == View.VISIBLE }
        assertEquals(View.GONE, app.view(screen, R.id.clBracketOrderItems).visibility)
        app.type(screen, R.id.edtQuantity, "3")
        app.type(screen, R.id.edtLimitPrice, "800.00")
        // Cover order: limit 800.00 with its trigger 10.00 below.
        app.type(screen, R.id.edtTriggerPrice, "790.00")
        app.click(screen, R.id.btnBuySell)
        app.waitUntil { app.destination() == R.id.bottomSheetStockDetail }
        exitFromOpenOrders(app, R.id.tv_co_order_type, "CO")
    }

    @Test
    fun sellBracketShowsItsStopLossDistanceFromTheLastPrice() {
        val app = session.loggedIn()
        val screen = BuySellOrderTest.openBuySell(app, orderFor = "S", product = "BO")
        // A sell's stop-loss at 840.00 lies 13.85 above the last price (826.15), once that price is in.
        app.waitUntil {
            // The value is retyped on every poll, so the difference is worked out again once the
            // last price has arrived rather than only against the state at the first try.
            app.type(screen, R.id.edtStopLossPrice, "840.00")
            (app.view(screen, R.id.tvStopLossDiff) as TextView).text.toString() == "13.85"
        }
    }

    /** Below the last price (826.15) the main leg waits: the open orders list it as [product]; its exit, confirmed, empties the list and says so. */
    private fun exitFromOpenOrders(app: AppUnderTest, productView: Int, product: String) {
        // Tab 0 holds the open orders list read below.
        portfolioTab(app, 0)
        app.waitUntil { text(row(app, R.id.rvPortfolioOpenOrder), productView) == product }
        // The row's first action button starts the exit; a confirm dialog follows.
        row(app, R.id.rvPortfolioOpenOrder)!!.findViewById<View>(R.id.tv_open_order_adapter_first_action_btn).performClick()
        app.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The dialog is searched by its touchable TextViews, picking the one reading "Yes"; first
        // throws if none matches.
        ShadowDialog.getLatestDialog().window!!.decorView.touchables.filterIsInstance<TextView>().first { it.text == "Yes" }.performClick()
        app.waitUntil { app.activity.findViewById<View>(R.id.llNoOpenOrders).visibility == View.VISIBLE }
        // The snackbar view may not exist yet, hence the safe call; the message is compared with
        // the app's own string resource.
        app.waitUntil { app.activity.findViewById<TextView>(R.id.snackbar_message)?.text == app.activity.getString(R.string.cancel_success_msg) }
    }

    @Test
    fun afterHoursOrderWaitsForTheMarket() {
        val app = session.loggedIn()
        // Moves the default time zone so the local hour is 20, after the 15:30 close. With UTC
        // hour 3: ((20 − 3) + 35) % 24 − 11 = −7, and 03:00 UTC is 20:00 at UTC−7. MarketSession
        // restores the zone afterwards.
        BuySellOrderTest.marketHours(20)
        val screen = BuySellOrderTest.openBuySell(app)
        app.type(screen, R.id.edtQuantity, "2")
        app.type(screen, R.id.edtLimitPrice, "830.00")
        app.click(screen, R.id.btnBuySell)
        app.waitUntil { screen.childFragmentManager.findFragmentByTag("AMO_ORDER")?.view != null }
        // The cast throws ClassCastException if the fragment under this tag is of another type.
        val amo = screen.childFragmentManager.findFragmentByTag("AMO_ORDER") as CustomBottomSheet
        assertEquals(screen.getString(R.string.amo_msg), app.view(amo, R.id.tvTitle).let { (it as TextView).text.toString() })
        app.click(amo, R.id.tvOkButton)
        // Confirming the after-hours sheet places the order and returns to the details sheet.
        app.waitUntil { app.destination() == R.id.bottomSheetStockDetail }

        // A limit above the last price would fill at once in market hours; after them the order stays open.
        portfolioTab(app, 0)
        app.waitUntil { text(row(app, R.id.rvPortfolioOpenOrder), R.id.tv_open_order_adapter_stock_name) == "ARVALIST" }
        // The total quantity column shows "/2" for the 2 shares ordered.
        assertEquals("/2", text(row(app, R.id.rvPortfolioOpenOrder), R.id.tv_open_order_adapter_total_quantity))
    }

    /**
     * Null while no fragment has this tag; a fragment of another type under it throws
     * ClassCastException.
     */
    private fun investmentType(screen: BuySellFragment) = screen.childFragmentManager.findFragmentByTag("INVESTMENT_TYPE") as InvestmentTypeBottomSheet?
}
