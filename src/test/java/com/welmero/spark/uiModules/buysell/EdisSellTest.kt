package com.welmero.spark.uiModules.buysell

import android.widget.TextView
import backend.BackendServer
import com.spark.angelbroking.R
import com.welmero.spark.uiModules.portfolio.PortfolioOrdersTest
import com.welmero.spark.uiModules.signuplogin.AppUnderTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.TimeZone

/** Selling delivery holdings first asks for the depository's (eDIS) authorisation. */
@RunWith(RobolectricTestRunner::class)
class EdisSellTest {
    private var app: AppUnderTest? = null
    private val zone = TimeZone.getDefault()

    @Before
    fun start() {
        BuySellOrderTest.marketHours()
        BackendServer.start()
    }

    @After
    fun stop() {
        app?.close()
        BackendServer.stop()
        TimeZone.setDefault(zone)
    }

    @Test
    fun sellingHeldSharesAsksForAuthorisation() {
        val app = BuySellOrderTest.loggedIn().also { this.app = it }
        PortfolioOrdersTest.buy(app, "2", "830.00")
        val screen = BuySellOrderTest.openBuySell(app, orderFor = "S")
        app.type(screen, R.id.edtQuantity, "2")
        app.type(screen, R.id.edtLimitPrice, "820.00")
        app.click(screen, R.id.btnBuySell)
        app.waitUntil { screen.childFragmentManager.findFragmentByTag("EDIS") is EDISBottomSheet }
        val sheet = screen.childFragmentManager.findFragmentByTag("EDIS") as EDISBottomSheet
        app.waitUntil { sheet.view != null }
        assertEquals("Authorise the sale with your depository TPIN", sheet.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(R.id.buySellFragment, app.destination())
    }
}
