/*
 * Holds the package's shared setup helpers and the tests that the profile's email and mobile
 * number change only through an OTP. openAccount signs a new user up with a PIN and leaves them on
 * the account tab. openProfile taps through to the profile and returns its fragment. Each test
 * drives an update sheet: the first tap on the sheet's button sends an OTP and shows the OTP
 * field, and a second tap with the OTP submits it. details() then reads the profile from the
 * backend directly, so the result is checked at the source and not on screen.
 */
package com.welmero.spark.accountSettings

import android.view.View
import android.widget.TextView
import app.network.api2.ProfileApi
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.spark.angelbroking.R
import com.welmero.spark.uiModules.signuplogin.AppUnderTest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import spark.profile.v1.ProfileOuterClass.GetProfileDetailsRequest

/** A user signed up through the screens, on the Account tab, as a user opens it. */
fun openAccount(mobile: String): AppUnderTest {
    val app = AppUnderTest()
    app.signUpWithPin(mobile, "4321")
    app.activity.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.accountFragment
    app.waitUntil { app.destination() == R.id.accountFragment }
    return app
}

fun openProfile(app: AppUnderTest): AccountProfileFragment {
    app.click(app.screen<AccountFragment>(), R.id.tv_view_profile)
    app.waitUntil { app.destination() == R.id.accountProfileFragment }
    // The fragment type is inferred from the function's return type.
    return app.screen()
}

/** The profile's email and mobile number, each changed once the OTP sent for it is entered. */
@RunWith(RobolectricTestRunner::class)
class ProfileChangesTest {
    private val mobile = "9988776601"
    private lateinit var app: AppUnderTest

    @Before fun start() {
        BackendServer.start()
        app = openAccount(mobile)
    }

    @After fun stop() = app.close().also { BackendServer.stop() }

    private fun text(sheet: androidx.fragment.app.Fragment, id: Int) = (app.view(sheet, id) as TextView).text.toString()

    /**
     * Blocks on the suspend API call with an empty request and returns the personal-details part
     * of the reply.
     */
    private fun details() = runBlocking { ProfileApi.getProfileDetails(GetProfileDetailsRequest.getDefaultInstance()) }.data.personalDetails

    @Test fun theEmailChangesOnceTheOtpSentToItIsEntered() {
        app.click(openProfile(app), R.id.emailLayout)
        app.waitUntil { app.destination() == R.id.bottomSheetUpdateEmail }
        val sheet = app.screen<UpdateEmailBottomSheet>()
        app.type(sheet, R.id.etEmail, "new.mail@client.example")
        app.click(sheet, R.id.updateEmail)
        // The OTP field appearing is the sign that an OTP was sent, which lastOtp then reads.
        app.waitUntil { app.view(sheet, R.id.etEmailOtp).visibility == View.VISIBLE }
        app.type(sheet, R.id.etEmailOtp, BackendServer.lastOtp(mobile))
        app.click(sheet, R.id.updateEmail)
        app.waitUntil { app.destination() == R.id.accountProfileFragment }
        assertEquals("new.mail@client.example", details().emailAddress)
    }

    @Test fun anInvalidEmailOrAWrongOtpIsShownAndChangesNothing() {
        app.click(openProfile(app), R.id.emailLayout)
        app.waitUntil { app.destination() == R.id.bottomSheetUpdateEmail }
        val sheet = app.screen<UpdateEmailBottomSheet>()
        app.type(sheet, R.id.etEmail, "new.mail@client")
        app.click(sheet, R.id.updateEmail)
        // Read right after the click with no wait, so the address without a domain suffix is
        // rejected on the screen itself.
        assertEquals(app.activity.getString(R.string.enter_valid_email), text(sheet, R.id.txtUpdateErrorEmail))
        app.type(sheet, R.id.etEmail, "new.mail@client.example")
        app.click(sheet, R.id.updateEmail)
        app.waitUntil { app.view(sheet, R.id.etEmailOtp).visibility == View.VISIBLE }
        // Reversing the OTP and appending a digit makes a code one character longer than the real
        // one. It can never match, even if the OTP reads the same backwards.
        app.type(sheet, R.id.etEmailOtp, BackendServer.lastOtp(mobile).reversed() + "1")
        app.click(sheet, R.id.updateEmail)
        app.waitUntil { app.view(sheet, R.id.txtOtpVerifyError).visibility == View.VISIBLE }
        assertTrue(text(sheet, R.id.txtOtpVerifyError).startsWith("Invalid OTP"))
        // The backend still holds a different address, so neither failed attempt changed it.
        assertNotEquals("new.mail@client.example", details().emailAddress)
    }

    @Test fun theMobileNumberChangesOnceTheOtpIsEntered() {
        app.click(openProfile(app), R.id.mobile_numLayout)
        app.waitUntil { app.destination() == R.id.bottomSheetUpdatePhone }
        val sheet = app.screen<UpdatePhoneBottomSheet>()
        app.type(sheet, R.id.etMobile, "9876501234")
        app.click(sheet, R.id.updatePhone)
        app.waitUntil { app.view(sheet, R.id.etOtp).visibility == View.VISIBLE }
        // The OTP is looked up under the old number, the one the account signed up with.
        app.type(sheet, R.id.etOtp, BackendServer.lastOtp(mobile))
        app.click(sheet, R.id.updatePhone)
        app.waitUntil { app.destination() == R.id.accountProfileFragment }
        assertEquals("9876501234", details().mobileNo)
    }
}
