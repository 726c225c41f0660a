package com.welmero.spark.uiModules.buysell

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import backend.BackendServer
import com.spark.angelbroking.R
import com.welmero.spark.uiModules.signuplogin.AppUnderTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.ZoneOffset
import java.util.TimeZone

/** The backend stand-in with its market open during a test, and the app the test logged into closed after it. */
class MarketSession : ExternalResource() {
    private val zone = TimeZone.getDefault()
    private var app: AppUnderTest? = null

    fun loggedIn() = BuySellOrderTest.loggedIn().also { app = it }

    override fun before() {
        BuySellOrderTest.marketHours()
        BackendServer.start()
    }

    override fun after() {
        app?.close()
        BackendServer.stop()
        TimeZone.setDefault(zone)
    }
}

/** Placing an order from the buy/sell screen, opened with the arguments a stock's details sheet passes. */
@RunWith(RobolectricTestRunner::class)
class BuySellOrderTest {
    @get:Rule
    val session = MarketSession()

    @Test
    fun deliveryBuyIsPlaced() {
        val app = session.loggedIn()
        val screen = openBuySell(app)
        app.type(screen, R.id.edtQuantity, "2")
        app.type(screen, R.id.edtLimitPrice, "830.00")
        app.click(screen, R.id.btnBuySell)
        app.waitUntil { (screen.childFragmentManager.findFragmentByTag("ORDER_PLACED") as? OrderPlacedBottomSheet)?.view != null }
        val sheet = screen.childFragmentManager.findFragmentByTag("ORDER_PLACED") as OrderPlacedBottomSheet
        assertEquals("Order placed", (app.view(sheet, R.id.tvOrderPlacedTitle) as TextView).text.toString())
        app.waitUntil { app.destination() == R.id.watchListActivitiesFragment }
    }

    @Test
    fun emptyQuantityIsRefused() {
        val app = session.loggedIn()
        val screen = openBuySell(app)
        app.type(screen, R.id.edtLimitPrice, "830.00")
        app.click(screen, R.id.btnBuySell)
        val error = app.view(screen, R.id.edtQttyError) as TextView
        assertEquals(screen.getString(R.string.advance_trade_error_qty_cannot_be_empty), error.text.toString())
        assertEquals(View.VISIBLE, error.visibility)
        assertNull(screen.childFragmentManager.findFragmentByTag("ORDER_PLACED"))
    }

    companion object {
        /** The stand-in's market is open 9:15 to 15:30 local time: the clock's zone is set so that it is now [at] o'clock (midday). */
        fun marketHours(at: Int = 12) {
            val hour = java.time.LocalTime.now(ZoneOffset.UTC).hour
            TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(((at - hour) + 35) % 24 - 11)))
        }

        /** A user who signs up through the screens (mobile, OTP, password, PIN) and lands on the watch list. */
        fun loggedIn(): AppUnderTest {
            val app = AppUnderTest()
            app.signUpWithPin("9123456781", "2580")
            return app
        }

        /** The buy/sell screen for the stand-in's ARVALIST (NSE cash), as StockDetailsBottomSheet opens it ([product] as a position's row does). */
        fun openBuySell(app: AppUnderTest, orderFor: String = "B", product: String = ""): BuySellFragment {
            app.navHost().navController.navigate(R.id.buySellFragment, bundleOf(
                "token_id" to "11001", "segment_type" to 1, "stock_details" to "Aravali Steel Ltd",
                "instrument_type" to "CASH", "symbol_name" to "ARVALIST", "trade_symbol" to "ARVALIST-EQ",
                "regular_lot" to "1", "price_tick" to "0.05", "expiry_date" to "", "show_investment_type_pop_up" to true,
                "order_for" to orderFor, "product" to product, "isin" to "INE900Z01100", "event_metadata" to ""
            ))
            app.waitUntil { app.destination() == R.id.buySellFragment }
            return app.screen()
        }
    }
}
