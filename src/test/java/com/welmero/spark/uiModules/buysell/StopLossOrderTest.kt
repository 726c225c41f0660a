package com.welmero.spark.uiModules.buysell

import android.view.View
import androidx.fragment.app.Fragment
import com.spark.angelbroking.R
import com.welmero.spark.uiModules.portfolio.PortfolioOrdersTest.Companion.portfolioTab
import com.welmero.spark.uiModules.portfolio.PortfolioOrdersTest.Companion.row
import com.welmero.spark.uiModules.portfolio.PortfolioOrdersTest.Companion.text
import com.welmero.spark.uiModules.signuplogin.AppUnderTest
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A stop-loss order turned on from the buy/sell screen's menu, placed with its trigger and listed in the open orders. */
@RunWith(RobolectricTestRunner::class)
class StopLossOrderTest {
    @get:Rule
    val session = MarketSession()

    @Test
    fun stopLossBuyWaitsForItsTrigger() {
        val app = session.loggedIn()
        val screen = stopLossOrder(app)
        app.type(screen, R.id.edtSLLayoutTriggerPrice, "845.00")
        app.click(screen, R.id.btnBuySell)
        app.waitUntil { app.destination() == R.id.bottomSheetStockDetail }

        // The last price (826.15) is below the trigger: the order waits in the open orders as a stop-loss row.
        portfolioTab(app, 0)
        app.waitUntil { row(app, R.id.rvPortfolioOpenOrder)?.findViewById<View>(R.id.tv_open_order_buy_trigger_price_value_sl) != null }
        val order = row(app, R.id.rvPortfolioOpenOrder)
        assertEquals("845.00", text(order, R.id.tv_open_order_buy_trigger_price_value_sl))
        assertEquals("850.00", text(order, R.id.tv_open_order_buy_sell_price_sl))
    }

    @Test
    fun stopLossWithoutATriggerIsRefused() {
        val app = session.loggedIn()
        val screen = stopLossOrder(app)
        app.click(screen, R.id.btnBuySell)

        // The trigger was left empty: no order goes out, and the screen says why.
        assertEquals(screen.getString(R.string.advance_trade_error_price_cannot_be_zero_negative), text(screen.view, R.id.edtQttyError))
        assertEquals(R.id.buySellFragment, app.destination())
    }

    /** The buy/sell screen with stop-loss turned on from its menu, 3 shares at a limit price of 850.00 typed in. */
    private fun stopLossOrder(app: AppUnderTest): BuySellFragment {
        val screen = BuySellOrderTest.openBuySell(app)
        app.click(screen, R.id.ivThreeDotMenu)
        app.waitUntil { menu(screen)?.view != null }
        app.click(menu(screen)!!, R.id.clStopLossNormalOrder)
        app.waitUntil { app.view(screen, R.id.layout_stop_loss).visibility == View.VISIBLE }
        app.type(screen, R.id.edtQuantity, "3")
        app.type(screen, R.id.edtLimitPrice, "850.00")
        return screen
    }

    private fun menu(screen: BuySellFragment): Fragment? = screen.childFragmentManager.findFragmentByTag("BUY_SELL_MENU")
}
