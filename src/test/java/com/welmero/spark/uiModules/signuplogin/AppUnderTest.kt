package com.welmero.spark.uiModules.signuplogin

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.auth.AuthMethods
import app.preferences.AppPrefs2
import backend.BackendServer
import com.spark.angelbroking.R
import androidx.fragment.app.FragmentActivity
import com.welmero.spark.start.AppStart
import com.welmero.spark.lifeCycleobservers.ApplicationLifeCycleObserver
import com.welmero.spark.uiModules.signuplogin.login.LoginInputMobileNumberBottomSheet
import io.grpc.inprocess.InProcessChannelBuilder
import org.robolectric.Shadows.shadowOf
import spark.auth.v3.AuthV3
import java.time.Duration

/** The app launched as the launcher does (AppStart), driven as a user would: clicks, typed text, waits. */
class AppUnderTest {
    init {
        // A new process opens its channels when it first comes to the foreground; ProcessLifecycleOwner
        // is static in this JVM and does so only for the first test, so each later launch makes them here.
        ApplicationLifeCycleObserver().appInResumeState()
    }

    private val controller = AppStart.launch()
    val activity = controller.get() as FragmentActivity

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

    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (runCatching(condition).getOrDefault(false)) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out; destination is " + runCatching { destination() }.getOrNull())
    }

    /** Welcome screen -> mobile number sheet -> the OTP sheet, with an OTP issued by the stand-in. */
    fun openOtpSheet(mobile: String) {
        waitUntil { destination() == R.id.loginSignUpFragment }
        activity.findViewById<View>(R.id.btnLoginSignUp).performClick()
        waitUntil { destination() == R.id.loginInputMobileNumberBottomSheet }
        val mobileSheet = screen<LoginInputMobileNumberBottomSheet>()
        type(mobileSheet, R.id.edtLoginMobileNumber, mobile)
        click(mobileSheet, R.id.btnLoginProceed)
        waitUntil { destination() == R.id.OTPInputBottomSheet }
    }

    fun close() {
        controller.pause().stop().destroy()
    }

    companion object {
        /**
         * What an earlier session leaves behind for [mobile]: the stand-in's account with [mpin] set
         * (OTP login and PIN setup), and the app's stored mobile, client id, name and PIN flag.
         */
        fun returningUserWithPin(mobile: String, mpin: String): String {
            val channel = InProcessChannelBuilder.forName(BackendServer.IN_PROCESS_NAME).directExecutor().build()
            try {
                val auth = AuthMethods.createStub(channel)
                auth.requestOtp(AuthV3.OTPRequest.newBuilder().setMobileNumber(mobile).build())
                val otp = BackendServer.lastOtp(mobile)
                val user = auth.verifyOtp(AuthV3.OTPVerifyRequest.newBuilder().setMobileNumber(mobile).setOtp(otp).build())
                    .data.getUserList(0)
                auth.requestMpin(AuthV3.MPINRequest.newBuilder().setMpin(mpin).setOtp(otp).setUserId(user.clientID).build())
                AppPrefs2.saveUserMobile(mobile)
                AppPrefs2.saveUserId(user.clientID)
                AppPrefs2.saveUserName(user.firstName)
                AppPrefs2.savePinStatus(true)
                return user.firstName
            } finally {
                channel.shutdownNow()
            }
        }
    }
}
