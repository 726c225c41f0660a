/*
 * Each test starts the backend, launches a fresh app and opens the OTP sheet for the same number.
 * It then types a code, right or wrong, judged against the one the backend last issued for that
 * number.
 */
package com.welmero.spark.uiModules.signuplogin

import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.spark.angelbroking.R
import com.welmero.spark.uiModules.signuplogin.login.LoginOTPVerifyBottomSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign up / log in by mobile number and OTP, from the app's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginByOtpTest {
    private val mobile = "9876543210"
    private lateinit var app: AppUnderTest

    @Before
    fun start() {
        BackendServer.start()
        app = AppUnderTest()
    }

    @After
    fun stop() {
        // The app is closed before the backend stops. Closing also clears the stored preferences,
        // so the next test starts as a fresh install.
        app.close()
        BackendServer.stop()
    }

    @Test
    fun otpFromTheServerLogsInAndOpensCreatePassword() {
        app.openOtpSheet(mobile)
        app.type(app.screen<LoginOTPVerifyBottomSheet>(), R.id.edtOtpVerify, BackendServer.lastOtp(mobile))
        app.waitUntil { app.destination() == R.id.createPasswordFragment }
    }

    @Test
    fun wrongOtpShowsTheErrorAndStaysOnTheSheet() {
        app.openOtpSheet(mobile)
        val sheet = app.screen<LoginOTPVerifyBottomSheet>()
        // Picks a code certain to differ from the issued one: 000000, unless that is the issued
        // code, in which case 111111.
        app.type(sheet, R.id.edtOtpVerify, if (BackendServer.lastOtp(mobile) == "000000") "111111" else "000000")
        app.waitUntil { app.view(sheet, R.id.txtOtpVerifyError).visibility == View.VISIBLE }
        assertEquals(R.id.OTPInputBottomSheet, app.destination())
        assertEquals("Invalid OTP or OTP is Expired Please Re-Generate OTP", (app.view(sheet, R.id.txtOtpVerifyError) as TextView).text.toString())
    }
}
