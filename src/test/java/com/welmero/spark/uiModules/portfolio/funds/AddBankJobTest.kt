/*
 * Runs two bank-adding journeys against a backend fixture that is started before each test and
 * stopped after it. The first journey fills the IFSC by searching bank and branch names and
 * confirms the success sheet. It then switches Add Funds to the new bank and removes that bank
 * from the backend through reflection. Last, it checks that Add Funds, opened again, shows the
 * first bank. The second journey types the IFSC directly, lands on the cheque upload sheet and
 * feeds it a gallery result by hand.
 */
package com.welmero.spark.uiModules.portfolio.funds

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.spark.angelbroking.R
import com.welmero.spark.uiModules.portfolio.funds.funds.AddFundFragment
import com.welmero.spark.uiModules.portfolio.funds.funds.FundAddBankBottomSheet
import com.welmero.spark.uiModules.portfolio.funds.funds.addbank.AddBankAccountFragment
import com.welmero.spark.uiModules.portfolio.funds.funds.addbank.AddBankBottomSheet
import com.welmero.spark.uiModules.portfolio.funds.funds.addbank.SearchIFSCFragment
import com.welmero.spark.uiModules.portfolio.funds.funds.addbank.UploadChequeBottomSheet
import com.welmero.spark.uiModules.signuplogin.AppUnderTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendFixture

/** A second bank added from the add-funds screen, its IFSC found by bank and branch name, saved after the IMPS check, closing back to add funds (picked there, then closed at the backend, the first bank again); a bank without IMPS saved with a cancelled cheque's picture. */
@RunWith(RobolectricTestRunner::class)
class AddBankJobTest {
    /**
     * Nullable so that stop can skip closing when a test fails before it opens the app.
     */
    private var app: AppUnderTest? = null

    @Before fun start() = BackendFixture.start()

    @After fun stop() {
        // The app is closed before the backend fixture stops.
        app?.close()
        BackendFixture.stop()
    }

    /** Taps the first row of the list once the search has filled it. */
    private fun pickFirst(app: AppUnderTest, root: View, list: Int) =
        app.waitUntil { root.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(0)!!.itemView.performClick() }

    /** The client's bank account [accountNo] closed at the bank, as the backend then lists it no more. */
    private fun closeBank(mobile: String, accountNo: String) {
        // Reads a declared field by name, with access forced. A Class argument reads a static
        // field of that class; any other argument reads an instance field of the object's own
        // class. A missing field or null owner throws and fails the test.
        fun field(owner: Any?, name: String) = (owner as? Class<*> ?: owner!!.javaClass).getDeclaredField(name).apply { isAccessible = true }.get(owner)
        // The accounts map is keyed by mobile number. It is reached by class and field name, so a
        // rename in backend.Backend only fails here at run time.
        val account = (field(Class.forName("backend.Backend"), "ACCOUNTS") as Map<*, *>)[mobile]
        (field(account, "banks") as MutableList<*>).removeIf { field(it, "accountNo") == accountNo }
    }

    @Test fun aBankFoundByIfscSearchIsAddedAfterItsImpsCheck() {
        // Stores the app as soon as it opens, so stop can close it even if a later step fails.
        val app = openFunds("9876500301").also { this.app = it }
        app.click(fundsPage(app), R.id.btn_add_fund)
        app.waitUntil { app.destination() == R.id.addFundFragment }
        val add = app.screen<AddFundFragment>()
        app.waitUntil { text(add.requireView(), R.id.tvAddChangeBank) == "ADD BANK" }
        app.click(add, R.id.tvAddChangeBank)
        app.waitUntil { app.destination() == R.id.addBankAccountFragment }
        val form = app.screen<AddBankAccountFragment>()
        // The account number is typed before the IFSC search. The assertion below checks it
        // survived the round trip to the search screen and back.
        app.type(form, R.id.edtAddBankAccountNumber, "123456789012")
        app.click(form, R.id.txtAddBankAccountSearchIfsc)
        app.waitUntil { app.destination() == R.id.searchIFSCFragment }

        val search = app.screen<SearchIFSCFragment>()
        app.type(search, R.id.edtSearchIfscBankName, "Jupiter")
        // The first bank result is picked before the branch name is typed. Each pickFirst waits on
        // its own list.
        pickFirst(app, search.requireView(), R.id.rvSearchIfscBankName)
        app.type(search, R.id.edtSearchIfscBranchName, "Mumbai")
        pickFirst(app, search.requireView(), R.id.rvSearchIfscBranchName)
        app.waitUntil { app.destination() == R.id.addBankAccountFragment }
        val filled = app.screen<AddBankAccountFragment>()
        assertEquals("JUPB0000456", text(filled.requireView(), R.id.edtAddBankAccountIfscCode))
        assertEquals("123456789012", text(filled.requireView(), R.id.edtAddBankAccountNumber))

        // Submit is clicked only once it is enabled, after the IMPS check.
        app.waitUntil { app.view(filled, R.id.btnAddAccountSubmit).isEnabled }
        app.click(filled, R.id.btnAddAccountSubmit)
        app.waitUntil { app.destination() == R.id.addBankBottomSheet }
        app.click(app.screen<AddBankBottomSheet>(), R.id.txtAddBankSuccessClose)
        app.waitUntil { app.destination() == R.id.addFundFragment }
        app.waitUntil { text(app.screen<AddFundFragment>().requireView(), R.id.tvAddChangeBank) == "CHANGE" }
        // Picked with CHANGE, then closed at the backend: Add Funds opened again falls back to the first bank.
        app.click(app.screen<AddFundFragment>(), R.id.tvAddChangeBank)
        lateinit var banks: FundAddBankBottomSheet
        // The assignment runs inside the wait. single() throws when no sheet or more than one is
        // present, and the wait ends only once the sheet has a view.
        app.waitUntil { banks = app.activity.supportFragmentManager.fragments.filterIsInstance<FundAddBankBottomSheet>().single(); banks.view != null }
        // Position 1 is the second row, the bank just added. The wait below checks this: the
        // chosen account ends in 9012, the end of 123456789012.
        app.waitUntil { banks.requireView().findViewById<RecyclerView>(R.id.rvBankList).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.clBankRow).performClick() }
        app.click(banks, R.id.btnProceedAddBank)
        app.waitUntil { text(app.screen<AddFundFragment>().requireView(), R.id.tvAccountNumber).endsWith("9012") }
        // The bank is removed after it was picked, so Add Funds' saved choice now names an account
        // the backend no longer lists.
        closeBank("9876500301", "123456789012")
        // Back from there leaves Add Funds for the funds page it was opened from.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitUntil { app.destination() == R.id.portfolioFundsFragment }
        val again = openAddFund(app)
        app.waitUntil { text(again.requireView(), R.id.tvAddChangeBank) == "ADD BANK" }
        // The masked account ends in 0301, not 9012, so the choice fell back to the first bank.
        assertEquals("\u25cf \u25cf \u25cf \u25cf 0301", text(again.requireView(), R.id.tvAccountNumber))
    }

    @Test fun aBankWithoutImpsIsAddedWithAPictureOfACancelledCheque() {
        val app = openFunds("9876500302").also { this.app = it }
        app.click(fundsPage(app), R.id.btn_add_fund)
        app.waitUntil { app.destination() == R.id.addFundFragment }
        app.click(app.screen<AddFundFragment>(), R.id.tvAddChangeBank)
        app.waitUntil { app.destination() == R.id.addBankAccountFragment }
        val form = app.screen<AddBankAccountFragment>()
        app.type(form, R.id.edtAddBankAccountNumber, "223456789012")
        // The IFSC is typed in full, but a suggestion must still be picked from the list below the
        // field.
        app.type(form, R.id.edtAddBankAccountIfscCode, "CRLB0001001")
        pickFirst(app, form.requireView(), R.id.rvAddBankAccountIfsc)
        app.waitUntil { app.view(form, R.id.btnAddAccountSubmit).isEnabled }
        app.click(form, R.id.btnAddAccountSubmit)
        // This bank gets the cheque upload sheet instead of the success sheet, unlike the first
        // test.
        app.waitUntil { app.destination() == R.id.uploadChequeBottomSheet }

        // The gallery's answer: a picture at a content Uri, as the picker returns it.
        val picture = Uri.parse("content://media/external/images/media/7")
        // When the app opens this Uri through its content resolver, it reads these bytes.
        shadowOf(app.activity.contentResolver).registerInputStream(picture, "cheque".byteInputStream())
        val sheet = app.screen<UploadChequeBottomSheet>()
        // The sheet receives a picker result directly, with request code 1 and RESULT_OK, so no
        // real gallery opens.
        sheet.onActivityResult(1, Activity.RESULT_OK, Intent().setData(picture))
        // The file name shown is fixed, not taken from the Uri.
        assertEquals("Image_Tmp.jpg", text(sheet.requireView(), R.id.txtUploadChequeFileName))
        app.click(sheet, R.id.btnUploadChequeProceed)
        // Proceeding with the cheque ends on the same success sheet as the first journey.
        app.waitUntil { app.destination() == R.id.addBankBottomSheet }
    }
}
