/*
 * Both tests sign in from the welcome screen for one number that the backend is first set up for.
 * In one, beta access is withheld, which ends on a refusal sheet. In the other, the number has an
 * extra account, which makes the app ask which account to use before the password screen.
 */
package com.welmero.spark.uiModules.signuplogin

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.spark.angelbroking.R
import com.welmero.spark.uiModules.signuplogin.login.CreatePasswordFragment
import com.welmero.spark.uiModules.signuplogin.login.LoginInputMobileNumberBottomSheet
import com.welmero.spark.uiModules.signuplogin.login.LoginMultiAccount
import com.welmero.spark.uiModules.signuplogin.login.LoginOTPVerifyBottomSheet
import com.welmero.spark.uiModules.signuplogin.login.NoBetaAccessBottomSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import spark.auth.v3.AuthV3

/** Logging in with a number the backend gives no beta access, and with a number that holds two accounts. */
@RunWith(RobolectricTestRunner::class)
class LoginChoicesTest {
    private val mobile = "9765432180"
    private lateinit var app: AppUnderTest

    @Before
    fun start() {
        BackendServer.start()
        app = AppUnderTest()
    }

    @After
    fun stop() {
        app.close()
        BackendServer.stop()
    }

    @Test
    fun numberWithoutBetaAccessIsToldSoAndExits() {
        // Set before the number is entered. The steps below are taken one by one rather than
        // through openOtpSheet, which would also open an account and wait for the OTP sheet.
        BackendServer.withoutBetaAccess(mobile)
        app.waitUntil { app.destination() == R.id.loginSignUpFragment }
        app.activity.findViewById<android.view.View>(R.id.btnLoginSignUp).performClick()
        app.waitUntil { app.destination() == R.id.loginInputMobileNumberBottomSheet }
        val mobileSheet = app.screen<LoginInputMobileNumberBottomSheet>()
        app.type(mobileSheet, R.id.edtLoginMobileNumber, mobile)
        app.click(mobileSheet, R.id.btnLoginProceed)
        app.waitUntil { app.destination() == R.id.NoBetaAccessBottomSheet }
        val sheet = app.screen<NoBetaAccessBottomSheet>()
        assertEquals(app.activity.getText(R.string.no_beta_access_message).toString(),
            (app.view(sheet, R.id.tvOrderPlacedSubTitle) as TextView).text.toString())
        app.click(sheet, R.id.tvCancelButton)
        app.waitUntil { app.destination() == R.id.loginSignUpFragment }
    }

    @Test
    fun userWithTwoAccountsPicksOneAndSetsItsPassword() {
        // openOtpSheet opens the number's first account as well, so the number ends up holding
        // two. [second] is the id used to check the password at the end.
        val second = BackendServer.openAccount(mobile, "Meera")
        app.openOtpSheet(mobile)
        app.type(app.screen<LoginOTPVerifyBottomSheet>(), R.id.edtOtpVerify, BackendServer.lastOtp(mobile))
        app.waitUntil { app.destination() == R.id.loginMultiAccount }
        val accounts = app.view(app.screen<LoginMultiAccount>(), R.id.rvUserProfile) as RecyclerView
        // Rows are bound after the sheet opens, so the test waits for both.
        app.waitUntil { accounts.childCount == 2 }
        // The second row is expected to be the added account.
        val row = accounts.getChildAt(1)
        assertEquals("Meera", row.findViewById<TextView>(R.id.tvUserProfileName).text.toString())
        row.findViewById<android.view.View>(R.id.clUserProfile).performClick()
        app.waitUntil { app.destination() == R.id.createPasswordFragment }

        val password = app.screen<CreatePasswordFragment>()
        app.type(password, R.id.edtNewPassword, "Meera@2024")
        app.type(password, R.id.edtConfirmNewPassword, "Meera@2024")
        app.click(password, R.id.btn_proceed)
        app.waitUntil { app.destination() == R.id.setUpPinFragment }
        // A direct login to the backend with the second account's id and the new password shows
        // that the password was set on that account rather than the other.
        assertEquals(200L, AppUnderTest.auth { it.login(AuthV3.LoginRequest.newBuilder().setUserId(second).setPassword("Meera@2024").build()) }.statusCode)
    }
}
