package com.welmero.spark.uiModules.portfolio

import android.view.View
import com.spark.angelbroking.R
import com.welmero.spark.uiModules.buysell.MarketSession
import com.welmero.spark.uiModules.portfolio.PortfolioOrdersTest.Companion.buy
import com.welmero.spark.uiModules.portfolio.PortfolioOrdersTest.Companion.portfolioTab
import com.welmero.spark.uiModules.portfolio.PortfolioOrdersTest.Companion.row
import com.welmero.spark.uiModules.portfolio.PortfolioOrdersTest.Companion.text
import com.welmero.spark.uiModules.signuplogin.AppUnderTest
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * An intraday position bought and sold the same day is listed among the closed positions. The way there
 * is a circular reveal, whose end only the legacy graphics shadows report.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class ClosedPositionsTest {
    @get:Rule
    val session = MarketSession()

    @Test
    fun squaredOffPositionIsListedAsClosed() {
        val app = session.loggedIn()
        buy(app, "2", "830.00", product = "MIS")
        buy(app, "2", "820.00", orderFor = "S", product = "MIS")
        portfolioTab(app, 1)
        app.waitUntil { app.activity.findViewById<View>(R.id.llNoPositions).visibility == View.VISIBLE }
        app.activity.findViewById<View>(R.id.btnViewClosedPositionNoPositions).performClick()
        app.waitUntil { app.destination() == R.id.closedPositionFragment }
        app.waitUntil { text(row(app, R.id.rlClosedPosition), R.id.txtClosedPositionAdapterStock) == "ARVALIST" }
        assertEquals("2", text(row(app, R.id.rlClosedPosition), R.id.txtClosedPositionAdapterQuantity))
        // Both legs filled at the last price (826.15), shown in rupees.
        assertEquals("826.15", text(row(app, R.id.rlClosedPosition), R.id.txtAveragePrice))
        assertEquals("826.15", text(row(app, R.id.rlClosedPosition), R.id.txtSqPrice))
    }
}
