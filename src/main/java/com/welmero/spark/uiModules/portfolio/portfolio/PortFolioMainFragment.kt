/*
 * Hosts a three-page portfolio pager linked to a tab strip, and keeps the host activity's
 * order-history button, notification icon and bottom sheet in step with the visible page.
 * onCreateView inflates the data-bound layout, onActivityCreated then wires the adapter, tabs and
 * listeners, and onResume restores the last tab saved in AppPrefs2. Swipes and tab clicks each
 * send an analytics event through EventClient, using a tab name and code held in two locals that
 * both listeners write. Tab clicks also save the chosen position, which onResume reads back.
 */
package com.welmero.spark.uiModules.portfolio.portfolio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import app.format.AnalyticsEventFactory
import app.preferences.AppPrefs2
import app.databinding.PortfolioMainBinding
import com.welmero.spark.AppContext
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.custom.SparkFontAwareTabLayout
import com.google.android.material.tabs.TabLayout
import com.spark.angelbroking.R

class PortFolioMainFragment : BaseFragment() {
    /**
     * Set in onCreateView; reading it before then throws, so setupViews must run after the view is
     * inflated.
     */
    private lateinit var fragmentPortfolioBinding: PortfolioMainBinding

    private val viewModel: PortFolioMainViewModel by viewModels()
    /**
     * The client instance is fetched on the first tracked event, not when the fragment is
     * constructed.
     */
    private val eventClient by lazy { EventClient.instance }
    private val eventBuilder = AnalyticsEventFactory()
    /**
     * Screen label sent with every swipe and click event from this fragment.
     */
    private val screenName = "s-portfolio"
    private val openOrdersTab = "openorders"
    private val positionsTab = "positions"
    private val holdingsTab = "holdings"


    fun setupViews() {
        // Lets the layout's data-binding expressions reach the view model.
        fragmentPortfolioBinding.viewModel = viewModel
        // Uses the child fragment manager so the page fragments belong to this fragment rather
        // than to the activity.
        val adapter = app.portfolio.comparator.PortfolioPagerAdapter(childFragmentManager)
        requireView().findViewById<ViewPager>(app.ui.ids.ViewIds.vpPortfolio).adapter = adapter
        requireView().findViewById<ViewPager>(app.ui.ids.ViewIds.vpPortfolio).offscreenPageLimit = 0

        activity?.actionBar?.setBackgroundDrawable(
                ContextCompat.getDrawable(
                        AppContext.getInstance(),
                        R.color.background_grey
                )
        )
        activity?.findViewById<View>(app.ui.ids.ViewIds.viewBottomSheet)?.isVisible = false
        // The adapter must already be set, because the tab strip builds its tabs from the pager's
        // adapter and from then on keeps tab selection and the current page in sync in both
        // directions.
        requireView().findViewById<SparkFontAwareTabLayout>(app.ui.ids.ViewIds.tlPortfolio)
            .setupWithViewPager(requireView().findViewById<ViewPager>(app.ui.ids.ViewIds.vpPortfolio))
        setupListeners()
    }

    fun setupListeners() {
        // Last tab name and event code, shared by the swipe and click listeners
        var clickCode = ""
        var clickName = ""

        requireView().findViewById<ViewPager>(app.ui.ids.ViewIds.vpPortfolio).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Fires only when the page changes, not for the page shown when the pager first
            // attaches; the first page's visibility comes from setupViews and onResume instead.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        // Only page 0 shows the order-history button, and only page 1 shows the
                        // bottom sheet.
                        activity?.findViewById<View>(app.ui.ids.ViewIds.fabOrderHistory)?.isVisible =
                            true
                        activity?.findViewById<View>(app.ui.ids.ViewIds.viewBottomSheet)?.isVisible =
                            false
                        clickName = openOrdersTab
                        clickCode = "8.0.0.1.5"
                    }
                    1 -> {
                        activity?.findViewById<View>(app.ui.ids.ViewIds.fabOrderHistory)?.isVisible =
                            false
                        activity?.findViewById<View>(app.ui.ids.ViewIds.ivNotification)?.isVisible =
                            false

                        activity?.findViewById<View>(app.ui.ids.ViewIds.viewBottomSheet)?.isVisible =
                            true
                        clickName = positionsTab
                        clickCode = "8.0.0.1.4"
                    }
                    2 -> {
                        activity?.findViewById<View>(app.ui.ids.ViewIds.fabOrderHistory)?.isVisible =
                            false
                        activity?.findViewById<View>(app.ui.ids.ViewIds.ivNotification)?.isVisible =
                            false
                        activity?.findViewById<View>(app.ui.ids.ViewIds.viewBottomSheet)?.isVisible =
                            false
                        clickName = holdingsTab
                        clickCode = "8.0.0.1.5"
                    }
                }
                // For a position outside 0 to 2 no branch runs, so the event reuses the name and
                // code last set by either listener.
                val clickEvent = eventBuilder.createAnalyticsEvent(
                    screenName,
                    "swipe",
                    "tab",
                    clickName,
                    clickCode,
                    "",
                    ""
                )
                eventClient.trackClick(clickEvent)
            }

        })
        requireView().findViewById<SparkFontAwareTabLayout>(app.ui.ids.ViewIds.tlPortfolio)
            .addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

                // Because setupWithViewPager links selection both ways, a swipe also reaches this
                // listener and a tab click also reaches onPageSelected. Either action can
                // therefore send both a swipe and a click event, and both save the position.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    when (tab?.position) {
                        0 -> {
                            clickCode = "8.0.0.1.3"
                            clickName = openOrdersTab
                            // Tab 0 stores the default position, 0.
                            AppPrefs2.savePortfolioTabPos(0)

                        }
                        1 -> {
                            clickCode = "8.0.0.1.1"
                            clickName = positionsTab
                            AppPrefs2.savePortfolioTabPos(1)
                        }
                        2 -> {
                            clickCode = "8.0.0.1.2"
                            clickName = holdingsTab
                            AppPrefs2.savePortfolioTabPos(2)

                        }
                    }
                    val clickEvent = eventBuilder.createAnalyticsEvent(
                        screenName,
                        "click",
                        "tab",
                        clickName,
                        clickCode,
                        "",
                        ""
                    )
                    eventClient.trackClick(clickEvent)
                }
            })
    }

    /**
     * Runs after onCreateView, so the view and binding exist when setupViews calls requireView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViews()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        val binding: PortfolioMainBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_portfolio,
            container,
            false
        )
        this.fragmentPortfolioBinding = binding
        return binding.root
    }


    override fun onResume() {
        super.onResume()
        // getTabAt returns null for a saved position outside the tab range, and the ?. call then
        // skips selection. Selecting a different tab goes through the listeners, so it moves the
        // pager, logs events and saves the position again.
        requireView().findViewById<SparkFontAwareTabLayout>(app.ui.ids.ViewIds.tlPortfolio)
            .getTabAt(AppPrefs2.getPortfolioTabPos())?.select()

        // This check runs after the select above has already moved the pager, so the button
        // matches the restored page; for example, a saved position of 2 gives currentItem 2 and
        // hides the button.
        if ((requireView().findViewById(app.ui.ids.ViewIds.vpPortfolio) as ViewPager).currentItem == 0) {
            activity?.findViewById<View>(app.ui.ids.ViewIds.fabOrderHistory)?.isVisible = true
        } else {
            activity?.findViewById<View>(app.ui.ids.ViewIds.fabOrderHistory)?.isVisible =
                false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
