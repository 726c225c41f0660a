package com.welmero.spark.uiModules.portfolio

import android.app.Dialog
import android.view.View
import android.widget.EditText
import com.spark.angelbroking.R
import com.welmero.spark.uiModules.buysell.MarketSession
import com.welmero.spark.uiModules.portfolio.PortfolioOrdersTest.Companion.buy
import com.welmero.spark.uiModules.portfolio.PortfolioOrdersTest.Companion.portfolioTab
import com.welmero.spark.uiModules.portfolio.PortfolioOrdersTest.Companion.row
import com.welmero.spark.uiModules.portfolio.PortfolioOrdersTest.Companion.text
import com.welmero.spark.uiModules.signuplogin.AppUnderTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The positions tab after an intraday buy: converting the position to delivery. */
@RunWith(RobolectricTestRunner::class)
class PositionsTest {
    @get:Rule
    val session = MarketSession()

    /** An intraday buy of 2 ARVALIST, then the conversion sheet opened from its row in the positions tab. */
    private fun conversionSheet(app: AppUnderTest): Dialog {
        buy(app, "2", "830.00", product = "MIS")
        portfolioTab(app, 1)
        app.waitUntil { text(row(app, R.id.rvPortfolioPosition), R.id.txtPositionAdapterStockName) == "ARVALIST" }
        row(app, R.id.rvPortfolioPosition)!!.findViewById<View>(R.id.tvInvestmentTypeTitle).performClick()
        app.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnConversionSubmit) != null }
        val sheet = ShadowDialog.getLatestDialog().also { it.findViewById<View>(R.id.rbConversionDelivery).performClick() }
        // Picking a product enables submit.
        assertTrue(sheet.findViewById<View>(R.id.btnConversionSubmit).isEnabled)
        return sheet
    }

    @Test
    fun intradayPositionIsConvertedToDelivery() {
        val app = session.loggedIn()
        conversionSheet(app).findViewById<View>(R.id.btnConversionSubmit).performClick()
        app.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.txtClose) != null }
        app.waitUntil { app.activity.findViewById<View>(R.id.llNoPositions).visibility == View.VISIBLE }
        portfolioTab(app, 2)
        app.waitUntil { text(row(app, R.id.listHolding), R.id.txtHoldingAdapterQuantityValue) == "2" }
    }

    @Test
    fun convertingMoreThanThePositionIsRefused() {
        val app = session.loggedIn()
        val sheet = conversionSheet(app)
        sheet.findViewById<EditText>(R.id.edtConversionQuantity).setText("3")
        sheet.findViewById<View>(R.id.btnConversionSubmit).performClick()
        app.waitUntil { ShadowToast.getTextOfLatestToast() == app.activity.getString(R.string.qty_lot_less_msg) }
        assertEquals(View.GONE, app.activity.findViewById<View>(R.id.llNoPositions).visibility)
    }
}
