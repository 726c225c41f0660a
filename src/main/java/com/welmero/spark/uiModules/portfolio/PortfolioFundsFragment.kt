/*
 * Shows the portfolio funds screen as a tabbed pager and logs analytics around it.
 * initializeResources runs from onActivityCreated, once the layout from onCreateView exists. It
 * attaches a PortfolioPagerAdapter, links the tab layout and adds a page listener that logs an
 * event when page 1 is selected. A true isFromProfile argument opens the pager on page 1, and
 * onResume logs a footer impression every time the screen resumes.
 */
package com.welmero.spark.uiModules.portfolio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.ui.ids.ViewIds
import app.format.AnalyticsEventFactory
import app.portfolio.funds.pager.PortfolioPagerAdapter
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.custom.SparkFontAwareTabLayout
import com.spark.angelbroking.R

class PortfolioFundsFragment : BaseFragment() {
    /**
     * Holds the last index reported by onPageSelected and starts at 0.
     */
    private var currentPage = 0
    /**
     * Read from the fragment arguments; it stays false when there are no arguments or the key is
     * absent.
     */
    private var isFromProfile = false
    private val screenName: String = "s-portfolio"
    private val sectionName: String = "funds"
    private val footerId: String = "footerportfolio"
    /**
     * Lazy, so EventClient.instance is first read when the first event is tracked, not when the
     * fragment is built.
     */
    private val eventClient: EventClient by lazy { EventClient.instance }
    private val eventBuilder = AnalyticsEventFactory()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs here rather than in onCreateView because each step calls requireView, which throws
        // until onCreateView has returned a view.
        initializeResources()
    }

    override fun initializeResources() {
        setStatusBarColourWithDarkIcon(R.color.background_grey)
        isFromProfile = arguments?.getBoolean("isFromProfile") ?: false
        // childFragmentManager ties the page fragments to this fragment's lifecycle instead of the
        // activity's.
        val pagerAdapter = PortfolioPagerAdapter(childFragmentManager)
        requireView().findViewById<ViewPager?>(ViewIds.vp_portfolio_funds)?.adapter = pagerAdapter
        // The adapter is attached first, so the tab layout links to a pager that already has its
        // pages.
        requireView().findViewById<SparkFontAwareTabLayout>(ViewIds.tl_portfolio_funds)
            .setupWithViewPager(requireView().findViewById<ViewPager>(ViewIds.vp_portfolio_funds))
        requireView().findViewById<ViewPager>(ViewIds.vp_portfolio_funds)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: kotlin.Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Only index 1 produces an event; any other index just records the position.
                override fun onPageSelected(position: Int) {
                    currentPage = position
                    if (position == 1) {
                        eventClient.trackClick(
                            eventBuilder.createAnalyticsEvent(
                                screenName,
                                "click",
                                "text",
                                sectionName,
                                "8.0.0.1.8",
                                "",
                                ""
                            )
                        )
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        // Runs after the listener is registered, so the move from page 0 to page 1 fires
        // onPageSelected and logs the page-1 event just as a swipe would.
        if (isFromProfile) {
            requireView().findViewById<ViewPager>(ViewIds.vp_portfolio_funds).currentItem = 1
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? = inflater.inflate(R.layout.fragment_portfolio_funds, container, false)

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Repeated from initializeResources so the colour is set again each time the screen comes
        // back into view.
        setStatusBarColourWithDarkIcon(R.color.background_grey)
        // Fires on every resume, including a return from the background, so one visit can log
        // several impressions.
        eventClient.trackImpression(
            eventBuilder.createAnalyticsEvent(
                screenName,
                "click",
                "icon",
                footerId,
                "0.0.0.0.15",
                "",
                ""
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
