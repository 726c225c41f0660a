/*
 * Drives the account tab through the real screens against an in-process backend, starting every
 * test from a user who has signed up with a PIN and landed on the account tab. start() and stop()
 * bracket each test: the backend starts before the app, and the app closes before the backend
 * stops. The tests move between screens with AppUnderTest's click, type and waitUntil, and wait on
 * the navigation destination after each step because screens change asynchronously. Two helpers
 * check outcomes the screens don't show directly: loginWithPin asks the backend itself whether a
 * PIN is accepted, and shows searches a view tree for a text.
 */
package com.welmero.spark.accountSettings

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.auth.AuthMethods
import app.preferences.AppPrefs2
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.spark.angelbroking.R
import com.welmero.spark.uiModules.signuplogin.AppUnderTest
import com.welmero.spark.custom.CustomBottomSheet
import com.welmero.spark.uiModules.signuplogin.login.LoginInputMobileNumberBottomSheet
import com.welmero.spark.uiModules.signuplogin.login.LoginOTPVerifyBottomSheet
import com.welmero.spark.uiModules.signuplogin.login.SetUpPinFragment
import com.welmero.spark.uiModules.signuplogin.login.authentication.LoginAuthFragment
import io.grpc.inprocess.InProcessChannelBuilder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import spark.auth.v3.AuthV3

/** The account screen after a PIN login: the user it shows, the profile with its bank, changing the PIN, logging out. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * The number the account signs up with in start(). The relogin test and the change-PIN OTP
     * lookup both reuse it.
     */
    private val mobile = "9988776655"
    private lateinit var app: AppUnderTest

    @Before
    fun start() {
        // The backend must be running before AppUnderTest is built, because the sign-up in the
        // next lines talks to it.
        BackendServer.start()
        app = AppUnderTest()
        app.signUpWithPin(mobile, "4321")
        // Selecting the bottom navigation item is how a user reaches the account tab. The wait
        // below holds until navigation has landed there.
        app.activity.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.accountFragment
        app.waitUntil { app.destination() == R.id.accountFragment }
    }

    @After
    fun stop() {
        app.close()
        BackendServer.stop()
    }

    @Test
    fun accountShowsTheUserAndAfterLogoutTheNumberLogsInAgain() {
        val account = app.screen<AccountFragment>()
        assertEquals("Client 6655", (app.view(account, R.id.tvUserName) as AppCompatTextView).text.toString())

        app.click(account, R.id.layoutLogout)
        // The confirmation sheet is found by its fragment tag, which exists only after the click's
        // fragment transaction has run. That is why the lookup waits first.
        app.waitUntil { account.requireActivity().supportFragmentManager.findFragmentByTag("LOGOUT_APP") != null }
        val confirm = account.requireActivity().supportFragmentManager.findFragmentByTag("LOGOUT_APP") as CustomBottomSheet
        app.click(confirm, R.id.btnOkButton)
        app.waitUntil { app.destination() == R.id.loginSignUpFragment }

        // The same number logs in again: the phone knows its PIN is set, so the PIN is asked.
        app.activity.findViewById<View>(R.id.btnLoginSignUp).performClick()
        app.waitUntil { app.destination() == R.id.loginInputMobileNumberBottomSheet }
        val mobileSheet = app.screen<LoginInputMobileNumberBottomSheet>()
        app.type(mobileSheet, R.id.edtLoginMobileNumber, mobile)
        app.click(mobileSheet, R.id.btnLoginProceed)
        app.waitUntil { app.destination() == R.id.loginAuthFragment }
        // This is the same PIN that start() set at sign-up, and it opens the watch list, so the
        // PIN survived the logout.
        app.pressPin(app.screen<LoginAuthFragment>(), "4321")
        app.waitUntil { app.destination() == R.id.watchListActivitiesFragment }
    }

    @Test
    fun profileShowsTheBackendsDetailsBankAndDpId() {
        app.click(app.screen<AccountFragment>(), R.id.tv_view_profile)
        app.waitUntil { app.destination() == R.id.accountProfileFragment }
        val profile = app.screen<AccountProfileFragment>()
        // Each profile field is waited on separately because the values arrive from the backend
        // after the screen opens.
        app.waitUntil { (app.view(profile, R.id.tv_pan_detail) as TextView).text.toString() == "ABCPS6655K" }
        // The bank name sits somewhere inside the recycler view's rows, so shows walks the rows
        // instead of reading a fixed view id.
        app.waitUntil { shows(app.view(profile, R.id.rcvAccountProfileBankDetails), "Jupiter Bank Ltd") }
        app.waitUntil { (app.view(profile, R.id.tvRowDpIdValue) as TextView).text.trim() == "1208 1600 8877 6655" }
        // The stand-in account has every segment, so Segments reads "Active".
        app.waitUntil { (app.view(profile, R.id.tv_segment_status2) as TextView).text.toString() == "Active" }
    }

    @Test
    fun changePinFromSettingsSetsTheNewPinOnTheBackend() {
        app.click(app.screen<AccountFragment>(), R.id.clSetting)
        app.waitUntil { app.destination() == R.id.appSettingFragment }
        app.click(app.screen<AppSettingFragment>(), R.id.clChangePin)
        app.waitUntil { app.destination() == R.id.loginOTPVerifyBottomSheet }
        app.type(app.screen<LoginOTPVerifyBottomSheet>(), R.id.edtOtpVerify, BackendServer.lastOtp(mobile))
        app.waitUntil { app.destination() == R.id.setUpPinFragment }
        val pin = app.screen<SetUpPinFragment>()
        app.type(pin, R.id.edtPinInput, "8642")
        app.type(pin, R.id.edtConfirmPinInput, "8642")
        // Leaving the PIN screen is the only sign the UI gives that the new PIN was taken, so the
        // backend is then asked directly.
        app.waitUntil { app.destination() != R.id.setUpPinFragment }
        // The new PIN logs in with status 200 and the old one is refused with 400, so the change
        // replaced the PIN rather than adding a second one.
        assertEquals(200L, loginWithPin("8642"))
        assertEquals(400L, loginWithPin("4321"))
    }

    /**
     * Calls the backend's MPIN login for the stored user id over a fresh in-process channel and
     * returns the reply's status code. The finally block shuts the channel down even when the call
     * throws.
     */
    private fun loginWithPin(mpin: String): Long {
        val channel = InProcessChannelBuilder.forName(BackendServer.IN_PROCESS_NAME).directExecutor().build()
        try {
            return AuthMethods.createStub(channel).loginWithMpin(AuthV3.MPINLoginRequest.newBuilder().setMpin(mpin).setUserId(AppPrefs2.getUserId()).build()).statusCode
        } finally {
            channel.shutdownNow()
        }
    }

    /**
     * Searches depth-first and returns true if the view is a TextView with exactly this text, or a
     * ViewGroup with a matching descendant at any depth. Any other view gives false. In a recycler
     * view, only the rows currently attached as children are searched.
     */
    private fun shows(view: View, text: String): Boolean = view is TextView && view.text.toString() == text ||
        view is ViewGroup && (0 until view.childCount).any { shows(view.getChildAt(it), text) }
}
