/*
 * Opens the brokerage-and-charges screen from the profile banner and checks that its layout
 * follows the client's plan. The default plan gives a single table and the traditional plan gives
 * tabbed tables. Each test reuses openAccount and openProfile. The plan is switched on the backend
 * before the profile opens, and the profile's plan label is the first thing waited on.
 */
package com.welmero.spark.accountSettings

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.accountsettings.brokerage.traditional.plan.BrokeragePerLacFragment
import app.accountsettings.brokerage.traditional.plan.TraditionalBrokerageDetailFragment
import backend.BackendServer
import com.google.android.material.tabs.TabLayout
import com.spark.angelbroking.R
import com.welmero.spark.accountSettings.brokerage.BrokerageItradePrimeFragment
import com.welmero.spark.accountSettings.brokerage.BrokerageTraditionalTabFragment
import com.welmero.spark.uiModules.signuplogin.AppUnderTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The brokerage and charges the profile's banner opens, in the form of the client's plan. */
@RunWith(RobolectricTestRunner::class)
class BrokerageTest {
    private val mobile = "9988776604"
    private lateinit var app: AppUnderTest

    @Before fun start() {
        BackendServer.start()
        app = openAccount(mobile)
    }

    /**
     * Closes the app first, then stops the backend through also.
     */
    @After fun stop() = app.close().also { BackendServer.stop() }

    /**
     * Reads a text view's content as a String so it can be compared with the expected strings.
     */
    private fun text(fragment: Fragment, id: Int) = (app.view(fragment, id) as TextView).text.toString()

    @Test fun theITradePlanShowsItsChargesPerOrder() {
        val profile = openProfile(app)
        // Waits for the plan label, because the profile loads it from the backend after it opens.
        app.waitUntil { text(profile, R.id.txtPlan) == app.activity.getString(R.string.trade_value) }
        app.click(profile, R.id.bannerBrokerageAndCharges)
        app.waitUntil { app.destination() == R.id.SingleTableBrokerageAndChargesFragment }
        val charges = app.screen<BrokerageItradePrimeFragment>()
        assertEquals("iTrade", text(charges, R.id.tvTitle))
        assertEquals("₹20 per order", text(charges, R.id.tvmorethan))
        assertEquals("₹0.25 per order", text(charges, R.id.tvlessthan))
    }

    @Test fun theTraditionalPlansTablesShowItsCharges() {
        // Set before openProfile so that the profile's first load already sees the traditional
        // plan.
        BackendServer.choosePlan(mobile, "TRADITIONAL")
        val profile = openProfile(app)
        app.waitUntil { text(profile, R.id.txtPlan) == app.activity.getString(R.string.traditional) }
        app.click(profile, R.id.bannerBrokerageAndCharges)
        app.waitUntil { app.destination() == R.id.MultiTableBrokerageAndChargesFragment }
        val tables = app.screen<BrokerageTraditionalTabFragment>()
        // Selects the tab at this index and returns the one child fragment of the given type.
        // single() throws if there is none yet or more than one.
        fun <T : Fragment> page(tab: Int, type: Class<T>): T {
            (app.view(tables, R.id.tlBNC) as TabLayout).getTabAt(tab)!!.select()
            return tables.childFragmentManager.fragments.filterIsInstance(type).single()
        }
        // In the traditional layout, BrokeragePerLacFragment sits on the first tab (index 0) and
        // TraditionalBrokerageDetailFragment on the third (index 2).
        app.waitUntil { text(page(0, BrokeragePerLacFragment::class.java), R.id.tvCashTrading) == "20.0" }
        assertEquals("-", text(page(0, BrokeragePerLacFragment::class.java), R.id.tvCashDelivery))
        // The value sits inside the itemCash row's own views, so it is looked up there instead of
        // from the page root.
        app.waitUntil { page(2, TraditionalBrokerageDetailFragment::class.java).requireView().findViewById<View>(R.id.itemCash)
            .findViewById<TextView>(R.id.tv2trading_first_leg).text == "0.25" }
    }
}
