/*
 * Drives the UPI collect route of adding funds. The add-fund screen starts the UPI dashboard for a
 * result, and the test builds that dashboard itself from the recorded intent. It types a payment
 * address and marks the payment paid in PaymentService by the intent's unique_id. It then hands
 * the dashboard's result back to the app's activity. Each test uses its own mobile number.
 */
package com.welmero.spark.uiModules.portfolio.funds

import android.content.Intent
import android.view.View
import app.upi.collect.UpiCollectFragment
import com.angelwealth.root.library_wealth_direct_upi.UPI.activity.UPIDashboardActivity
import com.spark.angelbroking.R
import com.welmero.spark.uiModules.portfolio.funds.funds.AddFundFragment
import com.welmero.spark.uiModules.portfolio.funds.funds.FundStatusBottomSheet
import com.welmero.spark.uiModules.signuplogin.AppUnderTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import payment.PaymentService
import stubs.backend.BackendFixture

/** Adding funds by a UPI collect request to an address the user types: verified, sent, pending until the payment service holds it paid. */
@RunWith(RobolectricTestRunner::class)
class UpiCollectAddFundTest {
    /**
     * Nullable so that the teardown closes an app only if a test opened one.
     */
    private var app: AppUnderTest? = null

    @Before fun start() = BackendFixture.start()

    @After fun stop() { app?.close(); BackendFixture.stop() }

    /** The app's UPI screen for [amount] (no UPI app installed, so only the address field); its request and controller. */
    private fun openCollect(app: AppUnderTest, amount: String): Triple<Intent, ActivityController<UPIDashboardActivity>, UpiCollectFragment> {
        val add = openAddFund(app)
        app.type(add, R.id.edEnterAmount, amount)
        app.click(add, R.id.clUPI)
        // Robolectric records the activity that the UPI click asked for instead of starting it,
        // and this takes that request's intent.
        val started = shadowOf(app.activity).nextStartedActivityForResult.intent
        // setup() takes the dashboard through create, start and resume with the app's own intent,
        // so the dashboard carries the extras the app put in, unique_id among them.
        val controller = Robolectric.buildActivity(UPIDashboardActivity::class.java, started).setup()
        lateinit var collect: UpiCollectFragment
        // single() throws while there is no collect fragment or more than one, and waitUntil
        // counts a throw as "not yet", so this retries until exactly one exists and is resumed.
        app.waitUntil { collect = controller.get().supportFragmentManager.fragments.filterIsInstance<UpiCollectFragment>().single(); collect.isResumed }
        return Triple(started, controller, collect)
    }

    @Test fun collectRequestPaidByThePayerRaisesFunds() {
        val app = openFunds("9876500311").also { this.app = it }
        val (started, controller, collect) = openCollect(app, "500")
        app.type(collect, R.id.edt_vpa_spark, "ab.c@bank")
        app.click(collect, R.id.btn_proceed_spark)
        // The main layout going GONE marks the collect request as sent, after which the countdown
        // text is shown.
        app.waitUntil { app.view(collect, R.id.ll_mainlayout).visibility == View.GONE }
        assertEquals("Time remaining 9 minutes", text(collect.requireView(), R.id.txt_count))

        // Acting as the payer, the test pays the request under the unique_id extra that the app
        // put on the intent.
        PaymentService.markPaid(started.getStringExtra("unique_id"))
        val dashboard = controller.get()
        app.waitUntil { dashboard.isFinishing }
        assertEquals("Success", shadowOf(dashboard).resultIntent.getStringExtra("Status"))
        // Under Robolectric the two activities are not linked, so the dashboard's result code and
        // intent are delivered to the app's activity by hand, as the system would do on finish.
        shadowOf(app.activity).receiveResult(started, shadowOf(dashboard).resultCode, shadowOf(dashboard).resultIntent)
        controller.pause().stop().destroy()
        app.waitUntil { app.destination() == R.id.transactionStatusBottomSheet }
        val paid = app.screen<FundStatusBottomSheet>()
        assertEquals(paid.getString(R.string.transaction_successful), text(paid.requireView(), R.id.txtTransactionTitle))
        app.waitUntil { app.destination() == R.id.addFundFragment }
        app.click(app.screen<AddFundFragment>(), R.id.ivBack)
        app.waitUntil { app.destination() == R.id.portfolioFundsFragment }
        // Polled because the funds page may still show the old margin before the credit arrives.
        app.waitUntil { text(fundsPage(app).requireView(), R.id.txt_available_margin) == "1,00,500.00" }
    }

    @Test fun addressOfAnotherFormIsNotSent() {
        val app = openFunds("9876500312").also { this.app = it }
        val (_, controller, collect) = openCollect(app, "500")
        app.type(collect, R.id.edt_vpa_spark, "ab@bank1")
        // The first address leaves Proceed disabled, so it can't be sent at all.
        assertFalse(app.view(collect, R.id.btn_proceed_spark).isEnabled)
        app.type(collect, R.id.edt_vpa_spark, "ab_c@bank")
        // The second address enables Proceed but is refused after the click, which shows only as a
        // toast.
        app.click(collect, R.id.btn_proceed_spark)
        app.waitUntil { ShadowToast.getTextOfLatestToast() == "invalid VPA please check" }
        // Because it was refused, nothing is sent: the form stays, no countdown starts and the
        // dashboard stays open.
        assertEquals(View.VISIBLE, app.view(collect, R.id.ll_mainlayout).visibility)
        assertEquals("", text(collect.requireView(), R.id.txt_count))
        assertFalse(controller.get().isFinishing)
    }
}
