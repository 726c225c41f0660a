package com.welmero.spark.uiModules.portfolio.funds

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.upi.collect.UpiCollectFragment
import com.angelwealth.root.library_wealth_direct_upi.UPI.activity.UPIDashboardActivity
import com.google.android.material.tabs.TabLayout
import com.spark.angelbroking.R
import com.welmero.spark.uiModules.portfolio.funds.funds.AddFundFragment
import com.welmero.spark.uiModules.portfolio.funds.funds.FundErrorBottomSheet
import com.welmero.spark.uiModules.portfolio.funds.funds.FundStatusBottomSheet
import com.welmero.spark.uiModules.portfolio.funds.funds.transactiondetails.TransAddFundsDetailsFragment
import com.welmero.spark.uiModules.portfolio.funds.funds.transactiondetails.TransactionDetailsFragment
import com.welmero.spark.uiModules.signuplogin.AppUnderTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payment.PaymentService
import stubs.backend.BackendFixture

/**
 * Adding funds through a UPI app (another app the test installs, answering what the test sets), an amount over the UPI limit
 * refused; the funds rise only when the payment service holds the request paid, and the transactions list shows it.
 */
@RunWith(RobolectricTestRunner::class)
class UpiAddFundJobTest {
    /**
     * Package of the app installed before each test. payByUpiApp uses it as its default and
     * reaches it through the UPI option.
     */
    private val paytm = "net.one97.paytm"
    private var app: AppUnderTest? = null

    @Before fun start() {
        BackendFixture.start()
        installUpiApp(paytm, "Paytm")
    }

    /** A UPI app the package manager knows, whose pay screen takes upi:// links. */
    private fun installUpiApp(name: String, label: String) {
        val pm = shadowOf(ApplicationProvider.getApplicationContext<android.content.Context>().packageManager)
        pm.installPackage(PackageInfo().apply { packageName = name; applicationInfo = ApplicationInfo().apply { packageName = name; nonLocalizedLabel = label } })
        pm.setApplicationIcon(name, android.graphics.drawable.ColorDrawable())
        val pay = ComponentName(name, "$name.UpiPayActivity")
        pm.addActivityIfNotPresent(pay)
        pm.addIntentFilterForActivity(pay, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("upi") })
    }

    @After fun stop() { app?.close(); BackendFixture.stop() }

    /** [amount] by [upiApp] (picked in the app's UPI screen, unless PhonePe's own option); it answers [status], the payment service holds it paid when [paid]. */
    private fun payByUpiApp(app: AppUnderTest, add: AddFundFragment, amount: String, status: String, paid: Boolean, upiApp: String = paytm): FundStatusBottomSheet {
        app.type(add, R.id.edEnterAmount, amount)
        // The default app is reached through the UPI option and the dashboard's list. Any other
        // app goes through its own option, without the list.
        app.click(add, if (upiApp == paytm) R.id.clUPI else R.id.clPhonePay)
        val started = shadowOf(app.activity).nextStartedActivityForResult
        val controller = Robolectric.buildActivity(UPIDashboardActivity::class.java, started.intent).setup()
        val dashboard = controller.get()
        if (upiApp == paytm) {
            lateinit var apps: RecyclerView
            // Waits until exactly the one installed app is listed before tapping its row.
            app.waitUntil { apps = dashboard.supportFragmentManager.fragments.filterIsInstance<UpiCollectFragment>().single().sparkRecyclerView; apps.adapter!!.itemCount == 1 }
            row(apps, 0).findViewById<android.view.View>(R.id.ll_app_name_spark).performClick()
        }
        var upi: Intent? = null
        app.waitUntil { upi = shadowOf(dashboard).nextStartedActivityForResult?.intent; upi != null }
        assertEquals("$upiApp.UpiPayActivity", dashboard.packageManager.resolveActivity(upi!!, 0)!!.activityInfo.name)
        // The tr query parameter is the request reference. It is what gets marked paid and what
        // comes back as txnRef.
        val ref = upi!!.data!!.getQueryParameter("tr")
        if (paid) PaymentService.markPaid(ref)
        // The tests pair a SUCCESS answer with a paid request, and SUBMITTED or FAILURE with an
        // unpaid one.
        shadowOf(dashboard).receiveResult(upi, Activity.RESULT_OK, Intent().putExtra("response", "txnId=T1&responseCode=00&Status=$status&txnRef=$ref"))
        // Results go back in reverse order: the UPI app's result to the dashboard, then the
        // dashboard's result to the app.
        shadowOf(app.activity).receiveResult(started.intent, shadowOf(dashboard).resultCode, shadowOf(dashboard).resultIntent)
        // Tears the dashboard down once its result has been delivered.
        controller.pause().stop().destroy()
        app.waitUntil { app.destination() == R.id.transactionStatusBottomSheet }
        return app.screen()
    }

    private fun backToFunds(app: AppUnderTest) {
        app.waitUntil { app.destination() == R.id.addFundFragment }
        app.click(app.screen<AddFundFragment>(), R.id.ivBack)
        app.waitUntil { app.destination() == R.id.portfolioFundsFragment }
    }

    /** The transactions screen's add-funds tab, opened from the funds page: its newest row (after the opening balance's). */
    private fun addFundsRow(app: AppUnderTest): android.view.View {
        app.click(fundsPage(app), R.id.cl_transaction_detail)
        app.waitUntil { app.destination() == R.id.transactionDetailsFragment }
        val details = app.screen<TransactionDetailsFragment>()
        details.requireView().findViewById<TabLayout>(R.id.tl_transaction_details).getTabAt(0)!!.select()
        lateinit var list: RecyclerView
        app.waitUntil {
            list = details.childFragmentManager.fragments.filterIsInstance<TransAddFundsDetailsFragment>().single().requireView().findViewById(R.id.rv_add_funds)
            // There are two rows: the opening balance's and this payment's. Row 0 is the newest.
            list.adapter?.itemCount == 2
        }
        return row(list, 0)
    }

    @Test fun paidUpiAppPaymentRaisesFundsAndIsListedInTransactions() {
        val app = openFunds("9876500303").also { this.app = it }
        val add = openAddFund(app)
        // 100001 is over the UPI limit, so the limit sheet opens and no activity is started.
        app.type(add, R.id.edEnterAmount, "100001")
        app.click(add, R.id.clUPI)
        app.waitUntil { app.destination() == R.id.fundErrorBottomSheet }
        assertEquals(add.getString(R.string.limit_reached), text(app.screen<FundErrorBottomSheet>().requireView(), R.id.txtFundErrorHeader))
        assertNull(shadowOf(app.activity).nextStartedActivityForResult)
        app.click(app.screen<FundErrorBottomSheet>(), R.id.txtFundErrorClose)
        app.waitUntil { app.destination() == R.id.addFundFragment }

        val paid = payByUpiApp(app, add, "500", "SUCCESS", paid = true)
        assertEquals(paid.getString(R.string.transaction_successful), text(paid.requireView(), R.id.txtTransactionTitle))
        backToFunds(app)
        // 1,00,000 plus the paid 500.
        app.waitUntil { text(fundsPage(app).requireView(), R.id.txt_available_margin) == "1,00,500.00" }

        assertEquals("Success", text(addFundsRow(app), R.id.txt_status))
    }

    @Test fun upiAppAnswerNotPaidByTheServiceLeavesFunds() {
        val app = openFunds("9876500304").also { this.app = it }
        // SUBMITTED with an unpaid request shows as pending and leaves the margin at 1,00,000.00.
        val pending = payByUpiApp(app, openAddFund(app), "700", "SUBMITTED", paid = false)
        assertEquals(pending.getString(R.string.transaction_pending), text(pending.requireView(), R.id.txtTransactionTitle))
        app.click(pending, R.id.txtCloseButton)
        backToFunds(app)
        assertEquals("1,00,000.00", text(fundsPage(app).requireView(), R.id.txt_available_margin))
        assertEquals("Pending", text(addFundsRow(app), R.id.txt_status))
    }

    @Test fun phonePeFailureLeavesFunds() {
        // Installed only for this test, alongside the default app from start().
        installUpiApp("com.phonepe.app", "PhonePe")
        val app = openFunds("9876500305").also { this.app = it }
        val failed = payByUpiApp(app, openAddFund(app), "300", "FAILURE", paid = false, upiApp = "com.phonepe.app")
        assertEquals(failed.getString(R.string.transaction_failed), text(failed.requireView(), R.id.txtTransactionTitle))
        app.click(failed, R.id.txtCloseButton)
        backToFunds(app)
        assertEquals("1,00,000.00", text(fundsPage(app).requireView(), R.id.txt_available_margin))
    }
}
