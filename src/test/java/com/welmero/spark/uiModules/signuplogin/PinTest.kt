/*
 * One test signs up step by step and enters a mismatching PIN confirmation before a matching one.
 * The other signs up with a PIN and relaunches with the stored data kept, which brings up the PIN
 * screen. It then presses a wrong PIN and afterwards the right one.
 */
package com.welmero.spark.uiModules.signuplogin

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import backend.BackendServer
import com.spark.angelbroking.R
import com.welmero.spark.uiModules.signuplogin.login.CreatePasswordFragment
import com.welmero.spark.uiModules.signuplogin.login.LoginOTPVerifyBottomSheet
import com.welmero.spark.uiModules.signuplogin.login.SetUpPinFragment
import com.welmero.spark.uiModules.signuplogin.login.authentication.LoginAuthFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Setting up a PIN after the OTP login, and logging in with it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PinTest {
    private val mobile = "9123456780"
    /**
     * Nullable and reassigned whenever a test relaunches, so the teardown closes whichever app was
     * opened last.
     */
    private var app: AppUnderTest? = null

    @Before
    fun start() {
        BackendServer.start()
    }

    @After
    fun stop() {
        app?.close()
        BackendServer.stop()
    }

    @Test
    fun newUserCreatesPasswordAndSetsUpPin() {
        val app = AppUnderTest().also { this.app = it }
        app.openOtpSheet(mobile)
        app.type(app.screen<LoginOTPVerifyBottomSheet>(), R.id.edtOtpVerify, BackendServer.lastOtp(mobile))
        app.waitUntil { app.destination() == R.id.createPasswordFragment }
        val password = app.screen<CreatePasswordFragment>()
        app.type(password, R.id.edtNewPassword, "Abcd@123")
        app.type(password, R.id.edtConfirmNewPassword, "Abcd@123")
        app.click(password, R.id.btn_proceed)
        app.waitUntil { app.destination() == R.id.setUpPinFragment }

        val pin = app.screen<SetUpPinFragment>()
        app.type(pin, R.id.edtPinInput, "1234")
        app.type(pin, R.id.edtConfirmPinInput, "4321")
        // The mismatch is reported at once, without a wait, and the confirm group is hidden.
        assertEquals("Pin does not match.", (app.view(pin, R.id.tvPinInputError) as AppCompatTextView).text.toString())
        assertEquals(View.GONE, app.view(pin, R.id.groupConfirmPin).visibility)

        app.type(pin, R.id.edtPinInput, "1234")
        app.type(pin, R.id.edtConfirmPinInput, "1234")
        // Which of the two screens comes next depends on whether the device reports a fingerprint.
        app.waitUntil { app.destination() == R.id.enableFingerPrintFragment || app.destination() == R.id.watchListActivitiesFragment }
    }

    @Test
    fun returningUserLogsInWithPinAndAWrongPinIsRefused() {
        AppUnderTest().also { this.app = it }.signUpWithPin(mobile, "2580")
        // keepData leaves the stored preferences in place, so the next launch opens on the PIN
        // screen as it would for a returning user.
        app!!.close(keepData = true)
        // The closed app is replaced in [app], so the teardown closes only this one.
        val app = AppUnderTest().also { this.app = it }
        app.waitUntil { app.destination() == R.id.loginAuthFragment }

        val auth = app.screen<LoginAuthFragment>()
        app.pressPin(auth, "1111")
        // The error text is filled in once the wrong PIN has been checked.
        app.waitUntil { (app.view(auth, R.id.tv_invalid_pin) as AppCompatTextView).text.isNotEmpty() }
        assertEquals("Invalid PIN", (app.view(auth, R.id.tv_invalid_pin) as AppCompatTextView).text.toString())
        assertEquals(View.VISIBLE, app.view(auth, R.id.tv_invalid_pin).visibility)
        assertEquals(R.id.loginAuthFragment, app.destination())

        // The PIN chosen at sign-up now reaches the watchlists.
        app.pressPin(auth, "2580")
        app.waitUntil { app.destination() == R.id.watchListActivitiesFragment }
    }
}
