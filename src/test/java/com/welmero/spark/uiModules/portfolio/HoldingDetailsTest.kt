/*
 * Drives one holding from a filled limit buy, through the holdings tab, into its details screen
 * and on to the sell screen. It uses the companion helpers of PortfolioOrdersTest: buy places the
 * order, portfolioTab switches tabs, and row and text read a list's first row as its adapter binds
 * it. Navigation and data arrive asynchronously, so each step waits with app.waitUntil. The
 * details screen must be the destination before its views are looked up.
 */
package com.welmero.spark.uiModules.portfolio

import android.widget.TextView
import com.spark.angelbroking.R
import com.welmero.spark.uiModules.buysell.MarketSession
import com.welmero.spark.uiModules.portfolio.PortfolioOrdersTest.Companion.buy
import com.welmero.spark.uiModules.portfolio.PortfolioOrdersTest.Companion.portfolioTab
import com.welmero.spark.uiModules.portfolio.PortfolioOrdersTest.Companion.row
import com.welmero.spark.uiModules.portfolio.PortfolioOrdersTest.Companion.text
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A holding's details opened from its row in the holdings tab: its figures, its trades, and selling from it. */
@RunWith(RobolectricTestRunner::class)
class HoldingDetailsTest {
    @get:Rule
    val session = MarketSession()

    @Test
    fun holdingRowOpensItsDetailsAndTrades() {
        val app = session.loggedIn()
        buy(app, "2", "830.00")
        portfolioTab(app, 2)
        app.waitUntil { text(row(app, R.id.listHolding), R.id.txtHoldingAdapterStockName) == "ARVALIST" }
        row(app, R.id.listHolding)!!.performClick()
        app.waitUntil { app.destination() == R.id.holdingDetailsFragment }
        // Looks the view up again on every call, so each poll reads the text the screen holds at
        // that moment.
        fun shown(id: Int) = app.activity.findViewById<TextView>(id).text.toString()
        // The quantity is awaited first. Once it shows, the header is asserted without waiting.
        app.waitUntil { shown(R.id.txtHoldingDetailsQuantityValue) == "2" }
        assertEquals("ARVALIST", shown(R.id.txtHoldingDetailsStockHeader))
        // The trade the holding came from, as the holding details call returns it.
        app.waitUntil { text(row(app, R.id.rlHoldingDetails), R.id.txtHoldingDetailsAdapterQuantityValue) == "2" }

        app.activity.findViewById<TextView>(R.id.btnHoldingDetailsSell).performClick()
        app.waitUntil { app.destination() == R.id.buySellFragment }
    }
}
