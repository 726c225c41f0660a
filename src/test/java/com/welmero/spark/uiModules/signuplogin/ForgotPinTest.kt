package com.welmero.spark.uiModules.signuplogin

import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.preferences.AppPrefs2
import backend.BackendServer
import com.spark.angelbroking.R
import com.welmero.spark.uiModules.signuplogin.login.CreatePasswordFragment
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import spark.auth.v3.AuthV3
import java.time.Duration

/** Forgot PIN from the PIN screen: a new PIN when a password is set, else a new password first; then fingerprint unlock. */
@RunWith(RobolectricTestRunner::class)
class ForgotPinTest {
    private val mobile = "9345678120"
    private var app: AppUnderTest? = null

    @After
    fun stop() {
        app?.close()
        BackendServer.stop()
    }

    /** A returning user with PIN 2468 taps Forgot PIN, enters the OTP the backend sends and, if given, a new PIN. */
    private fun forgotPin(password: String?, pin: String? = null): AppUnderTest {
        BackendServer.start()
        AppUnderTest.returningUserWithPin(mobile, "2468")
        if (password != null) AppUnderTest.auth { it.setPassword(AuthV3.PasswordRequest.newBuilder().setUserId(AppPrefs2.getUserId())
            .setOtp(BackendServer.lastOtp(mobile)).setPassword(password).build()) }
        val app = AppUnderTest().also { this.app = it }
        app.waitUntil { app.destination() == R.id.loginAuthFragment }
        app.click(app.screen<LoginAuthFragment>(), R.id.tvForgetPin)
        app.waitUntil { app.destination() == R.id.OTPInputBottomSheet }
        // The sheet asks the backend whether a password is set as it opens; the route after the OTP reads the answer.
        app.waitUntil { AppPrefs2.getBooleanPref("password_status", "USER_PREF_V.1", false) == (password != null) }
        app.type(app.screen<LoginOTPVerifyBottomSheet>(), R.id.edtOtpVerify, BackendServer.lastOtp(mobile))
        if (pin == null) return app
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
        val app = forgotPin("Secret@99", "1357")
        app.waitUntil { app.destination() == R.id.watchListActivitiesFragment }
        assertEquals(200L, AppUnderTest.auth { it.loginWithMpin(AuthV3.MPINLoginRequest.newBuilder().setMpin("1357").setUserId(AppPrefs2.getUserId()).build()) }.statusCode)
    }

    @Test
    fun withoutAPasswordOneIsCreatedAndAMismatchIsRefused() {
        val app = forgotPin(null)
        app.waitUntil { app.destination() == R.id.createPasswordFragment }
        val form = app.screen<CreatePasswordFragment>()
        app.type(form, R.id.edtNewPassword, "Abcd@1234")
        app.type(form, R.id.edtConfirmNewPassword, "Abcd@1243")
        app.click(form, R.id.btn_proceed)
        assertEquals(View.VISIBLE, app.view(form, R.id.txtPasswordError).visibility)
        assertEquals(R.id.createPasswordFragment, app.destination())
        app.type(form, R.id.edtConfirmNewPassword, "Abcd@1234")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        app.click(form, R.id.btn_proceed)
        app.waitUntil { app.destination() == R.id.loginAuthFragment }
        assertEquals(200L, AppUnderTest.auth { it.login(AuthV3.LoginRequest.newBuilder().setMobileNumber(mobile).setPassword("Abcd@1234").build()) }.statusCode)
    }

    @Test
    fun fingerprintUnlockIsEnabledAfterTheNewPin() {
        // Robolectric's BiometricManager reports an enrolled fingerprint unless told otherwise.
        val app = forgotPin("Secret@99", "8024")
        app.waitUntil { app.destination() == R.id.enableFingerPrintFragment }
        app.click(app.screen<EnableFingerPrintFragment>(), R.id.enable_fingerprint)
        app.click(app.screen<EnableFingerPrintFragment>(), R.id.btn_proceed)
        app.waitUntil { app.destination() == R.id.watchListActivitiesFragment }
        assertTrue(AppPrefs2.getLoginStatus())
        assertEquals("8024", AppPrefs2.getPrefString(AppPrefs2.getUserId(), "APP_PREF_V.1", "")) // what a fingerprint unlock submits
    }
}
