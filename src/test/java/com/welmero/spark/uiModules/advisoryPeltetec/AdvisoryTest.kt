/*
 * Each test starts BackendFixture, signs up a new AppUnderTest with its own mobile number, opens
 * the advisory tab through the bottom navigation and then drives screens by clicks, waiting on
 * texts read from the view tree. Lists are re-read on every poll rather than held, because their
 * rows are laid out and bound over time. The finally block closes the app before the backend
 * stops, and runs even when a wait or assertion fails.
 */
package com.welmero.spark.uiModules.advisoryPeltetec

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdvisoryCategoryDetailBinding
import app.databinding.AdvisoryCategoryRowBinding2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.spark.angelbroking.R
import com.welmero.spark.uiModules.advisoryPeltetec.advisory.AdvisoryFragment
import com.welmero.spark.uiModules.advisoryPeltetec.advisory.category.AdvisoryCategoryDetailFragment
import com.welmero.spark.uiModules.advisoryPeltetec.advisory.category.AdvisoryCategoryFragment
import com.welmero.spark.uiModules.signuplogin.AppUnderTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendFixture

/** The advisory tab after signing up: the categories the stand-in counts, a category's picks priced live, a pick's details (its back arrow after leaving the app and coming back) and its Buy. */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so that every row of the lists is laid out.
@Config(qualifiers = "h2000dp")
class AdvisoryTest {
    /**
     * Collects texts depth first in layout order; a non-TextView leaf adds nothing, so images and
     * empty containers are skipped.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * AdvisoryFragment is found among the child fragments of AdvisoryPelteTecFragment, not in the
     * activity's own fragment manager; first() throws NoSuchElementException if none is there.
     */
    private fun openAdvisory(app: AppUnderTest): AdvisoryFragment {
        app.activity.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.advisoryPeltetecFragment
        // Waiting for the resumed state, not only the destination, means the fragment's views and
        // child fragments exist before they are read.
        app.waitUntil { app.destination() == R.id.advisoryPeltetecFragment && app.screen<AdvisoryPelteTecFragment>().isResumed }
        val advisory = app.screen<AdvisoryPelteTecFragment>().childFragmentManager.fragments.filterIsInstance<AdvisoryFragment>().first()
        // containsAll ignores order and extra texts, so more categories or headings in the list do
        // not fail the wait.
        app.waitUntil { texts(app.view(advisory, R.id.rcvAdvisoryCategory)).containsAll(listOf("Intraday", "Short term", "Commodity", "Currency")) }
        return advisory
    }

    @Test
    fun advisoryListsCategoriesAndTheLongTermCardOpensItsCategory() {
        BackendFixture.start()
        val app = AppUnderTest()
        try {
            app.signUpWithPin("9876501240", "2468")
            val advisory = openAdvisory(app)
            app.click(advisory, R.id.cardViewActiveUserInfo)
            app.waitUntil { app.destination() == R.id.advisoryCategoryFragment && app.screen<AdvisoryCategoryFragment>().isResumed }
            val category = app.screen<AdvisoryCategoryFragment>()
            app.waitUntil { "Long term" in texts(category.requireView()) }
            app.waitUntil { "JUPBANK" in texts(category.requireView()) }
        } finally {
            app.close()
            BackendFixture.stop()
        }
    }

    @Test
    fun aPickIsPricedLiveShowsItsPointsAndBuys() {
        BackendFixture.start()
        val app = AppUnderTest()
        try {
            app.signUpWithPin("9876501241", "2468")
            val advisory = openAdvisory(app)
            // The label found is a TextView inside the row; climbing parents until one has a click
            // listener reaches the view the row's click is set on. With no such ancestor the climb
            // reaches the window root, whose parent is not a View, and the cast throws.
            var row: View = allViews(app.view(advisory, R.id.rcvAdvisoryCategory)).first { (it as? TextView)?.text == "Intraday" }
            while (!row.hasOnClickListeners()) row = row.parent as View
            row.performClick()
            app.waitUntil { app.destination() == R.id.advisoryCategoryFragment && app.screen<AdvisoryCategoryFragment>().isResumed }
            // Both are lambdas so each poll looks the list and its rows up again and sees newly
            // bound values. In this row binding percentText holds the symbol, nameText the price
            // and descText the change: 826.15 − 812.40 = 13.75, and 13.75 / 812.40 is about 1.69%.
            val list = { app.view(app.screen<AdvisoryCategoryFragment>(), R.id.rv_intra_list) as RecyclerView }
            // The !! throws if a child has no AdvisoryCategoryRowBinding2, and first throws
            // NoSuchElementException while no laid-out row shows ARVALIST.
            val pick = { (0 until list().childCount).map { DataBindingUtil.getBinding<AdvisoryCategoryRowBinding2>(list().getChildAt(it))!! }.first { it.percentText.text == "ARVALIST" } }
            // The ticker stand-in prices Aravali Steel at 826.15 against a close of 812.40.
            app.waitUntil { pick().nameText.text == "826.15" && pick().descText.text == "+13.75 (+1.69%)" }

            // Its details show the points the stand-in holds for it, and back on the list the quotes keep coming.
            pick().tvViewDetails.performClick()
            app.waitUntil { app.destination() == R.id.advisoryCategoryDetailFragment && app.screen<AdvisoryCategoryDetailFragment>().isResumed }
            val details = app.screen<AdvisoryCategoryDetailFragment>()
            app.waitUntil { texts(details.requireView()).let { "3 factors" in it && it.any { t -> t.startsWith("Aravali Steel Ltd trades at Rs 826.15") } } }
            // Back returns to the category list; the pick is then found again there, since its row
            // may have been rebound.
            app.activity.onBackPressedDispatcher.onBackPressed()
            app.waitUntil { app.destination() == R.id.advisoryCategoryFragment && app.screen<AdvisoryCategoryFragment>().isResumed }
            // Left and come back to, its back arrow still goes back one screen.
            pick().tvViewDetails.performClick()
            app.waitUntil { app.destination() == R.id.advisoryCategoryDetailFragment && app.screen<AdvisoryCategoryDetailFragment>().isResumed }
            app.leaveAndReturn()
            // The detail screen and its binding are looked up again after leaveAndReturn rather
            // than reused from before it.
            DataBindingUtil.getBinding<AdvisoryCategoryDetailBinding>(app.screen<AdvisoryCategoryDetailFragment>().requireView())!!.priceMinus.performClick()
            app.waitUntil { app.destination() == R.id.advisoryCategoryFragment && app.screen<AdvisoryCategoryFragment>().isResumed }

            // Buy with a quantity opens the order screen for that pick.
            app.waitUntil { pick().nameText.text == "826.15" }
            // A quantity of 2 goes into the chip's text field; titleText is the view this row uses
            // as its Buy.
            pick().chipBinding.editText.setText("2")
            pick().titleText.performClick()
            app.waitUntil { app.destination() == R.id.buySellFragment }
        } finally {
            app.close()
            BackendFixture.stop()
        }
    }

    /**
     * Pre-order and including v itself, so first{} finds the topmost matching view in layout
     * order.
     */
    private fun allViews(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()
}
