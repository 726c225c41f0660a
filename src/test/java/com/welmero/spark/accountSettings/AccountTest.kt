package com.welmero.spark.accountSettings

import androidx.appcompat.widget.AppCompatTextView
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.spark.angelbroking.R
import com.welmero.spark.uiModules.signuplogin.AppUnderTest
import com.welmero.spark.custom.CustomBottomSheet
import com.welmero.spark.uiModules.signuplogin.login.authentication.LoginAuthFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The account screen after a PIN login: the user it shows, and logging out back to the login screen. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val mobile = "9988776655"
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
    fun accountShowsTheUserAndLogoutReturnsToLogin() {
        val name = AppUnderTest.returningUserWithPin(mobile, "4321")
        val app = AppUnderTest().also { this.app = it }
        app.waitUntil { app.destination() == R.id.loginAuthFragment }
        app.pressPin(app.screen<LoginAuthFragment>(), "4321")
        app.waitUntil { app.destination() == R.id.watchListActivitiesFragment }

        app.activity.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.accountFragment
        app.waitUntil { app.destination() == R.id.accountFragment }
        val account = app.screen<AccountFragment>()
        assertEquals(name, (app.view(account, R.id.tvUserName) as AppCompatTextView).text.toString())

        app.click(account, R.id.layoutLogout)
        app.waitUntil { account.requireActivity().supportFragmentManager.findFragmentByTag("LOGOUT_APP") != null }
        val confirm = account.requireActivity().supportFragmentManager.findFragmentByTag("LOGOUT_APP") as CustomBottomSheet
        app.click(confirm, R.id.btnOkButton)
        app.waitUntil { app.destination() == R.id.loginSignUpFragment }
    }
}
