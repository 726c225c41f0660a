package com.welmero.spark.uiModules.signuplogin

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.auth.AuthBlockingStub
import app.auth.AuthMethods
import app.preferences.SecurePrefs
import backend.BackendServer
import com.spark.angelbroking.R
import androidx.fragment.app.FragmentActivity
import com.welmero.spark.start.AppStart
import com.welmero.spark.uiModules.signuplogin.fingerprint.EnableFingerPrintFragment
import com.welmero.spark.uiModules.signuplogin.login.CreatePasswordFragment
import com.welmero.spark.uiModules.signuplogin.login.LoginInputMobileNumberBottomSheet
import com.welmero.spark.uiModules.signuplogin.login.LoginOTPVerifyBottomSheet
import com.welmero.spark.uiModules.signuplogin.login.SetUpPinFragment
import io.grpc.inprocess.InProcessChannelBuilder
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app launched as the launcher does (AppStart), driven as a user would: clicks, typed text, waits. */
class AppUnderTest {
    private val controller = AppStart.launch()
    val activity get() = controller.get() as FragmentActivity

    fun navHost(): NavHostFragment {
        return activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
    }

    fun destination(): Int? = navHost().navController.currentDestination?.id

    /** The newest fragment of type T on the navigation host (screens and bottom sheets alike). */
    inline fun <reified T : Fragment> screen(): T = navHost().childFragmentManager.fragments.filterIsInstance<T>().last()

    fun view(fragment: Fragment, id: Int): View = fragment.requireView().findViewById(id)

    fun type(fragment: Fragment, id: Int, text: String) = (view(fragment, id) as EditText).setText(text)

    fun click(fragment: Fragment, id: Int) = view(fragment, id).performClick()

    /** Taps the PIN keyboard's digit keys, one per character of [pin]. */
    fun pressPin(fragment: Fragment, pin: String) {
        val keys = intArrayOf(R.id.pin_code_button_0, R.id.pin_code_button_1, R.id.pin_code_button_2, R.id.pin_code_button_3,
            R.id.pin_code_button_4, R.id.pin_code_button_5, R.id.pin_code_button_6, R.id.pin_code_button_7,
            R.id.pin_code_button_8, R.id.pin_code_button_9)
        pin.forEach { click(fragment, keys[it - '0']) }
    }

    /** The user leaves the app (another app comes to the front) and comes back to it. */
    fun leaveAndReturn() {
        controller.pause().stop()
        controller.restart().resume()
    }

    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (runCatching(condition).getOrDefault(false)) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out; destination is " + runCatching { destination() }.getOrNull())
    }

    /**
     * Welcome screen -> mobile number sheet -> the OTP sheet, with an OTP issued by the stand-in. The number's account is
     * opened first (as account opening would have); a [newUser] has none, and the app opens account opening (KYC) instead.
     */
    fun openOtpSheet(mobile: String, newUser: Boolean = false) {
        if (!newUser) BackendServer.openFirstAccount(mobile, "Client " + mobile.takeLast(4))
        waitUntil { destination() == R.id.loginSignUpFragment }
        activity.findViewById<View>(R.id.btnLoginSignUp).performClick()
        waitUntil { destination() == R.id.loginInputMobileNumberBottomSheet }
        val mobileSheet = screen<LoginInputMobileNumberBottomSheet>()
        type(mobileSheet, R.id.edtLoginMobileNumber, mobile)
        click(mobileSheet, R.id.btnLoginProceed)
        if (!newUser) waitUntil { destination() == R.id.OTPInputBottomSheet }
    }

    /**
     * A user signs up through the screens: welcome -> mobile -> OTP (from the stand-in's SMS outbox) -> password ->
     * PIN -> fingerprint offer (skipped, or taken when [fingerprint]) -> the watchlists.
     */
    fun signUpWithPin(mobile: String, pin: String, fingerprint: Boolean = false) {
        openOtpSheet(mobile)
        type(screen<LoginOTPVerifyBottomSheet>(), R.id.edtOtpVerify, BackendServer.lastOtp(mobile))
        waitUntil { destination() == R.id.createPasswordFragment }
        val password = screen<CreatePasswordFragment>()
        type(password, R.id.edtNewPassword, "Abcd@123")
        type(password, R.id.edtConfirmNewPassword, "Abcd@123")
        click(password, R.id.btn_proceed)
        waitUntil { destination() == R.id.setUpPinFragment }
        val pinScreen = screen<SetUpPinFragment>()
        type(pinScreen, R.id.edtPinInput, pin)
        type(pinScreen, R.id.edtConfirmPinInput, pin)
        waitUntil { destination() == R.id.enableFingerPrintFragment || destination() == R.id.watchListActivitiesFragment }
        if (destination() == R.id.enableFingerPrintFragment) {
            if (fingerprint) {
                click(screen<EnableFingerPrintFragment>(), R.id.enable_fingerprint)
                click(screen<EnableFingerPrintFragment>(), R.id.btn_proceed)
            } else click(screen<EnableFingerPrintFragment>(), R.id.tv_skip)
        }
        waitUntil { destination() == R.id.watchListActivitiesFragment }
    }

    /**
     * Closes the app as a user leaving it: ProcessLifecycleOwner, static in this JVM, sends its stop (which
     * shuts the channels) after its delay, so the next launch's start opens them again as a new foreground does.
     * SecurePrefs' stores are static too: they are emptied, so the next test starts from a fresh install, unless
     * [keepData] (the same user launching the app again).
     */
    @JvmOverloads
    fun close(keepData: Boolean = false) {
        try {
            controller.pause().stop().destroy()
        } finally {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            if (!keepData) listOf(SecurePrefs.appPrefs, SecurePrefs.userPrefs, SecurePrefs.loginPrefs).forEach { it.edit().clear().commit() }
            // FileProvider keeps its roots (this test's temporary directories) in a static cache: a new process has none.
            (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        }
    }

    companion object {
        /** A call to the backend stand-in's login service, as a test's check of what it holds. */
        fun <T> auth(rpc: (AuthBlockingStub) -> T): T {
            val channel = InProcessChannelBuilder.forName(BackendServer.IN_PROCESS_NAME).directExecutor().build()
            try {
                return rpc(AuthMethods.createStub(channel))
            } finally {
                channel.shutdownNow()
            }
        }
    }
}
