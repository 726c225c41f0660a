/*
 * Shows a two-page pager of add-funds and withdrawal transaction details with linked tabs, and
 * sends screen, swipe, tab and back events to the analytics client. onViewCreated builds the pager
 * and back handling, and onActivityCreated then attaches listeners to the pager and tabs that
 * already exist. The listeners and the back callback share currentSource, the tab last recorded,
 * so each event can name the tab it came from.
 */
package com.welmero.spark.uiModules.portfolio.funds.funds.transactiondetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.extensions.runWhenConnected
import com.google.android.material.tabs.TabLayout
import com.spark.angelbroking.R
import app.format.AnalyticsEventFactory
import kotlinx.android.synthetic.main.fragment_transaction_details.*

class TransactionDetailsFragment : BaseFragment() {

    private val withdrawalSource = "withdrawaldetails"
    private val addFundSource = "addfunddetails"
    // Starts as the add-funds tab because the pager opens on page 0. Swipe and back events read it
    // as their source before it is overwritten.
    private var currentSource = "addfunddetails"
    val eventClient by lazy { EventClient.instance }
    val screenParams = AnalyticsEventFactory()
    val screenName = "s-transactiondetails"

    // Must run after the view is inflated, because it reads the synthetic pager and tab views.
    // childFragmentManager keeps the pages owned by this fragment, and setupWithViewPager builds
    // the tabs from the adapter's page titles.
    fun setupViewPager() {
        setStatusBarColourWithDarkIcon(R.color.background_grey)
        val sampleFragmentPagerAdapter =
            TransactionDetailsAdapter(childFragmentManager)
        vp_transaction_details.adapter =
            sampleFragmentPagerAdapter
        tl_transaction_details
            .setupWithViewPager(vp_transaction_details)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each event is tracked before currentSource changes, so a swipe reports the tab being
        // left. For example, swiping from withdrawal to page 0 sends withdrawaldetails as the
        // source, then stores addfunddetails.
        vp_transaction_details.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        eventClient.trackClick(
                            screenParams.createAnalyticsEvent(
                                screenName,
                                "swipe",
                                "tab",
                                addFundsTab,
                                "7.2.0.5.0",
                                currentSource,
                                ""
                            )
                        )
                        currentSource = addFundsTab
                    }
                    1 -> {
                        eventClient.trackClick(
                            screenParams.createAnalyticsEvent(
                                screenName,
                                "swipe",
                                "tab",
                                withdrawalTab,
                                "7.1.0.5.0",
                                currentSource,
                                ""
                            )
                        )
                        currentSource = withdrawalTab
                    }

                }

            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // Tab clicks send a fixed source, the other tab, rather than currentSource. A null tab
        // gives a null position, which matches no branch, so nothing is tracked or stored.
        tl_transaction_details.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val position = tab?.position
                when (position) {
                    0 -> {
                        eventClient.trackClick(
                            screenParams.createAnalyticsEvent(
                                screenName,
                                "click",
                                "tab",
                                addFundsTab,
                                "7.0.0.5.2",
                                withdrawalSource,
                                ""
                            )
                        )
                        currentSource = addFundsTab
                    }
                    1 -> {
                        // Only the event send is wrapped in runWhenConnected. The source update
                        // after this block runs either way.
                        runWhenConnected {
                            eventClient.trackClick(
                                screenParams.createAnalyticsEvent(
                                    screenName,
                                    "click",
                                    "tab",
                                    withdrawalTab,
                                    "7.0.0.5.1",
                                    addFundSource,
                                    ""
                                )
                            )
                        }

                        currentSource = withdrawalTab
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })

    }

    // Property initializers run at construction, so these values are set before the listeners
    // above can read them, even though they are declared later.
    val addFundsTab = "addfunddetails"

    val withdrawalTab = "withdrawaldetails"


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_transaction_details, container, false)
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen. It always names
        // addfunddetails as the source, whatever tab is showing.
        eventClient.trackImpression(
            screenParams.createAnalyticsEvent(
                screenName,
                "impression",
                "screen",
                screenName,
                "7.0.0.5.0",
                addFundSource,
                ""
            )
        )
    }
    private val appBackSource: String =
        "appback"
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViewPager()


        // Sends the icon tap through the activity's back handling, so it reaches the callback
        // below and is tracked the same way as a system back press.
        img_back.setOnClickListener {
            activity?.onBackPressed()
        }

        // Registered with this fragment as lifecycle owner, so it handles back only while the
        // fragment is started and is removed when the fragment is destroyed. It records the back
        // event with the current tab, then navigates up itself.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            eventClient.trackClick(
                screenParams.createAnalyticsEvent(
                    screenName,
                    "click",
                    "icon",
                    appBackSource,
                    "7.0.0.5.3",
                    currentSource,
                    ""
                )
            )

            findNavController().navigateUp()
        }

    }

}
