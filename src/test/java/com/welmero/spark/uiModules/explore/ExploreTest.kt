/*
 * Signs a new user up against the BackendFixture, goes from the account tab into Explore's feature
 * cards, finishes the watchlist card's walk-through and checks what the cards show afterwards. A
 * single test drives it all: the backend starts before the app, and a finally block tears both
 * down. Two lambdas, card and steps, look the card fragments up again on each call, so the later
 * checks see the cards as they are after the walk-through closes. The run ends by opening the next
 * card, whose walk-through has its own page count.
 */
package com.welmero.spark.uiModules.explore

import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.spark.angelbroking.R
import com.welmero.spark.uiModules.explore.landing.ExploreFeatureFragment
import com.welmero.spark.uiModules.explore.landing.OnBoardingFragment
import com.welmero.spark.uiModules.signuplogin.AppUnderTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendFixture

/** Explore from the account screen: the feature cards, a card's walk-through, and the card marked explored after it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ExploreTest {
    @Test
    fun finishingTheWatchlistWalkThroughMarksItsCardExplored() {
        // The backend is started before AppUnderTest is built, so the app reaches a running
        // backend from its first request; the finally block closes the app first and then stops
        // the backend.
        BackendFixture.start()
        val app = AppUnderTest()
        try {
            app.signUpWithPin("9876501310", "2468")
            app.waitUntil { app.destination() == R.id.watchListActivitiesFragment }
            app.activity.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.accountFragment
            app.waitUntil { app.destination() == R.id.accountFragment }
            app.activity.findViewById<android.view.View>(R.id.explorLayout).performClick()
            app.waitUntil { app.destination() == R.id.onboardingFragment && app.screen<OnBoardingFragment>().isResumed }

            // Finds the ExploreFeatureFragment among OnBoardingFragment's child fragments whose
            // "type" argument matches and whose view exists; first throws NoSuchElementException
            // while no such card is attached.
            val card = { type: Int -> app.screen<OnBoardingFragment>().childFragmentManager.fragments
                .filterIsInstance<ExploreFeatureFragment>().first { it.requireArguments().getInt("type") == type && it.view != null } }
            val steps = { type: Int -> (app.view(card(type), R.id.tv_steps) as TextView).text.toString() }
            app.waitUntil { steps(0) == "4 STEPS" }
            app.click(card(0), R.id.main_fragment_layout)
            app.waitUntil { app.destination() == R.id.exploreFragment && app.screen<ExploreDummyFragment>().isResumed }

            // The watchlist walk-through has four pages; its button closes until the last page, where it is done.
            val walk = app.screen<ExploreDummyFragment>()
            val pages = app.view(walk, R.id.exploreJourneyScreensViewPager) as ViewPager
            val button = app.view(walk, R.id.closeDoneCTA) as TextView
            assertEquals(4, pages.adapter!!.count)
            // Index 3 is the last of the four pages, counting from 0.
            pages.currentItem = 3
            app.waitUntil { button.text.toString() == "Done" }
            button.performClick()

            // Back on the cards: the watchlist card says explored, and the pager moved on to the next card.
            app.waitUntil { app.destination() == R.id.onboardingFragment && app.screen<OnBoardingFragment>().isResumed }
            app.waitUntil { steps(0) == "EXPLORED" }
            // Item 1 is the card after the watchlist card at item 0.
            assertEquals(1, (app.view(app.screen<OnBoardingFragment>(), R.id.exploreCardViewPager) as ViewPager).currentItem)
            // That card, funds, opens its own walk-through of three pages.
            app.click(card(1), R.id.main_fragment_layout)
            app.waitUntil { app.destination() == R.id.exploreFragment && app.screen<ExploreDummyFragment>().isResumed }
            assertEquals(3, (app.view(app.screen<ExploreDummyFragment>(), R.id.exploreJourneyScreensViewPager) as ViewPager).adapter!!.count)
        } finally {
            app.close()
            BackendFixture.stop()
        }
    }
}
