package com.welmero.spark.uiModules.advisoryPeltetec

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.spark.angelbroking.R
import com.welmero.spark.uiModules.advisoryPeltetec.advisory.AdvisoryFragment
import com.welmero.spark.uiModules.advisoryPeltetec.advisory.category.AdvisoryCategoryFragment
import com.welmero.spark.uiModules.signuplogin.AppUnderTest
import com.welmero.spark.uiModules.signuplogin.login.authentication.LoginAuthFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendFixture

/** The advisory tab after a PIN login: the categories the stand-in counts, and the long-term card opening its category. */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so that every row of the lists is laid out.
@Config(qualifiers = "h2000dp")
class AdvisoryTest {
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun advisoryListsCategoriesAndTheLongTermCardOpensItsCategory() {
        BackendFixture.start()
        AppUnderTest.returningUserWithPin("9876501240", "2468")
        val app = AppUnderTest()
        try {
            app.waitUntil { app.destination() == R.id.loginAuthFragment }
            app.pressPin(app.screen<LoginAuthFragment>(), "2468")
            app.waitUntil { app.destination() == R.id.watchListActivitiesFragment }
            app.activity.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.advisoryPeltetecFragment
            app.waitUntil { app.destination() == R.id.advisoryPeltetecFragment && app.screen<AdvisoryPelteTecFragment>().isResumed }
            val advisory = app.screen<AdvisoryPelteTecFragment>().childFragmentManager.fragments.filterIsInstance<AdvisoryFragment>().first()
            app.waitUntil { texts(app.view(advisory, R.id.rcvAdvisoryCategory)).containsAll(listOf("Intraday", "Short term", "Commodity", "Currency")) }

            app.click(advisory, R.id.cardViewActiveUserInfo)
            app.waitUntil { app.destination() == R.id.advisoryCategoryFragment && app.screen<AdvisoryCategoryFragment>().isResumed }
            val category = app.screen<AdvisoryCategoryFragment>()
            app.waitUntil { "Long term" in texts(category.requireView()) }
        } finally {
            app.close()
            BackendFixture.stop()
        }
    }
}
