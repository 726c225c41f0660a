package com.welmero.spark.uiModules.buysell

import android.webkit.WebView
import android.widget.TextView
import com.spark.angelbroking.R
import com.welmero.spark.uiModules.portfolio.PortfolioOrdersTest
import com.welmero.spark.uiModules.portfolio.PortfolioOrdersTest.Companion.portfolioTab
import com.welmero.spark.uiModules.portfolio.PortfolioOrdersTest.Companion.row
import com.welmero.spark.uiModules.portfolio.PortfolioOrdersTest.Companion.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Selling a delivery holding from its details first asks for the depository's (eDIS) authorisation, then sells once. */
@RunWith(RobolectricTestRunner::class)
class EdisSellTest {
    @get:Rule
    val session = MarketSession()

    @Test
    fun sellingHeldSharesAsksForAuthorisation() {
        val app = session.loggedIn()
        PortfolioOrdersTest.buy(app, "2", "830.00")
        // The holding's row -> its details -> Sell.
        portfolioTab(app, 2)
        app.waitUntil { text(row(app, R.id.listHolding), R.id.txtHoldingAdapterStockName) == "ARVALIST" }
        row(app, R.id.listHolding)!!.performClick()
        app.waitUntil { app.destination() == R.id.holdingDetailsFragment }
        app.waitUntil { app.activity.findViewById<TextView>(R.id.txtHoldingDetailsQuantityValue).text.toString() == "2" }
        app.activity.findViewById<TextView>(R.id.btnHoldingDetailsSell).performClick()
        app.waitUntil { app.destination() == R.id.buySellFragment }
        val screen = app.screen<BuySellFragment>()
        app.type(screen, R.id.edtQuantity, "2")
        app.type(screen, R.id.edtLimitPrice, "820.00")
        app.click(screen, R.id.btnBuySell)
        app.waitUntil { screen.childFragmentManager.findFragmentByTag("EDIS") is EDISBottomSheet }
        val sheet = screen.childFragmentManager.findFragmentByTag("EDIS") as EDISBottomSheet
        app.waitUntil { sheet.view != null }
        assertEquals("Authorise the sale with your depository TPIN", sheet.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(R.id.buySellFragment, app.destination())
        app.click(sheet, R.id.btnProceed)
        app.waitUntil { app.destination() == R.id.edisTipinWebview }
        // The TPIN page sends the browser on to the return URL; the screen then asks the stand-in, which approves.
        val tpin = app.screen<EDISTPINWebView>()
        val web = tpin.requireView().findViewById<WebView>(R.id.wv_edis_tpin)
        shadowOf(web).performSuccessfulPageLoadClientCallbacks()
        web.loadUrl(tpin.requireArguments().getString("arg_url"))
        // Back on the order screen the sell is placed once: only a placed order closes it for the holding's details.
        app.waitUntil { app.destination() == R.id.holdingDetailsFragment }
        val settled = System.currentTimeMillis() + 2000
        app.waitUntil { System.currentTimeMillis() > settled }
        assertFalse(ShadowToast.showedToast(app.activity.getString(R.string.generic_error)))
    }
}
