package com.welmero.spark.uiModules.signuplogin

import android.content.Context
import android.hardware.biometrics.BiometricManager
import androidx.test.core.app.ApplicationProvider
import app.preferences.AppPrefs2
import backend.BackendServer
import com.spark.angelbroking.R
import com.welmero.spark.uiModules.signuplogin.login.LoginOTPVerifyBottomSheet
import com.welmero.spark.uiModules.signuplogin.login.SetUpPinFragment
import com.welmero.spark.uiModules.signuplogin.fingerprint.EnableFingerPrintFragment
import com.welmero.spark.uiModules.signuplogin.login.authentication.LoginAuthFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import spark.auth.v3.AuthV3

/** Forgot PIN from the PIN screen: a new PIN after the OTP; then fingerprint unlock. */
@RunWith(RobolectricTestRunner::class)
class ForgotPinTest {
    private val mobile = "9345678120"
    private var app: AppUnderTest? = null

    @After
    fun stop() {
        app?.close()
        BackendServer.stop()
    }

    /** A user signed up with PIN 2468 launches the app again, taps Forgot PIN, enters the OTP the backend sends and a new PIN. */
    private fun forgotPin(pin: String): AppUnderTest {
        BackendServer.start()
        AppUnderTest().also { this.app = it }.signUpWithPin(mobile, "2468")
        app!!.close(keepData = true)
        val app = AppUnderTest().also { this.app = it }
        app.waitUntil { app.destination() == R.id.loginAuthFragment }
        app.click(app.screen<LoginAuthFragment>(), R.id.tvForgetPin)
        app.waitUntil { app.destination() == R.id.OTPInputBottomSheet }
        // The sheet asks the backend whether a password is set as it opens; the route after the OTP reads the answer.
        app.waitUntil { AppPrefs2.getBooleanPref("password_status", "USER_PREF_V.1", false) }
        app.type(app.screen<LoginOTPVerifyBottomSheet>(), R.id.edtOtpVerify, BackendServer.lastOtp(mobile))
        app.waitUntil { app.destination() == R.id.setUpPinFragment }
        app.type(app.screen<SetUpPinFragment>(), R.id.edtPinInput, pin)
        app.type(app.screen<SetUpPinFragment>(), R.id.edtConfirmPinInput, pin)
        return app
    }

    @Test
    fun forgottenPinIsReplacedWhenAPasswordIsSet() {
        // A phone without a fingerprint: the new PIN leads straight to the watchlist.
        Shadow.extract<ShadowBiometricManager>(ApplicationProvider.getApplicationContext<Context>()
            .getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        val app = forgotPin("1357")
        app.waitUntil { app.destination() == R.id.watchListActivitiesFragment }
        assertEquals(200L, AppUnderTest.auth { it.loginWithMpin(AuthV3.MPINLoginRequest.newBuilder().setMpin("1357").setUserId(AppPrefs2.getUserId()).build()) }.statusCode)
    }

    @Test
    fun fingerprintUnlockIsEnabledAfterTheNewPin() {
        // Robolectric's BiometricManager reports an enrolled fingerprint unless told otherwise.
        val app = forgotPin("8024")
        app.waitUntil { app.destination() == R.id.enableFingerPrintFragment }
        app.click(app.screen<EnableFingerPrintFragment>(), R.id.enable_fingerprint)
        app.click(app.screen<EnableFingerPrintFragment>(), R.id.btn_proceed)
        app.waitUntil { app.destination() == R.id.watchListActivitiesFragment }
        assertTrue(AppPrefs2.getLoginStatus())
        assertEquals("8024", AppPrefs2.getPrefString(AppPrefs2.getUserId(), "APP_PREF_V.1", "")) // what a fingerprint unlock submits
    }
}
