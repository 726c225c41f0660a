/*
 * Runs a swipeable walkthrough for one of three journeys, chosen by the "type" argument, and sends
 * analytics on every page change and on the close/done button. onViewCreated calls setupPager.
 * That method maps the type to a screen name, fills action and screenId for page 0, and attaches
 * the adapter, the page listener, the button handler and the dot indicator. On each page change
 * the listener swaps the child page animations, relabels the button, records the swipe direction,
 * and then calls trackSwipe. The listeners and the compute helpers share the mutable fields
 * screenName, action, screenId, previousPosition and onLastPage, so these must be set before the
 * helpers read them.
 */
package com.welmero.spark.uiModules.explore

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.constants.ParamConstants
import com.welmero.spark.uiModules.explore.landing.indicator.DotsIndicator
import com.spark.angelbroking.R
import app.explore.tabs.ExploreTabsAdapter
import app.format.AnalyticsEventFactory
import app.preferences.AppPrefs2
import app.ui.ids.ViewIds
import java.util.Locale

class ExploreDummyFragment : BaseFragment() {

    /**
     * Set to "left" or "right" in onPageSelected just before trackSwipe reads it.
     */
    private var swipeAction=""
    private val journeyTag = "{journey: static}"
    /**
     * EventClient.instance is resolved on the first getEventClient call, not when the fragment is
     * constructed.
     */
    private val eventClientLazy = lazy { EventClient.instance }
    private val eventBuilder = AnalyticsEventFactory()
    private var screenName = ""
    private var action = ""
    private var screenId = ""

    private val basicTradeScreen = "s-explorespark-basictrade"
    private val watchlistScreen = "s-explorespark-watchlist"
    private val fundsScreen = "s-explorespark-funds"

    private val addFundAction = "addfund"
    private val enterAmountAction = "enteramount"
    private val bankRegisteredAction = "bankaccountregistered"

    /**
     * Calls updateAction first because onPageSelected has already moved previousPosition to the
     * new page. For example, a funds journey (type 1) swiping from page 0 to 1 sends action
     * enteramount, id 10.0.0.4.39 and swipeaction right.
     */
    private fun trackSwipe() {
        updateAction()
        getEventClient()
            .trackClick(
                eventBuilder.createAnalyticsEvent(
                    screenName,
                    "swipe",
                    "screen",
                    action,
                    screenId,
                    "$journeyTag,{swipeaction:$swipeAction}",
                    ""
                )
            )
    }
    /**
     * Picks the close/done button's id from the journey and onLastPage. An unrecognised screenName
     * gives a single space.
     */
    private fun computeScreenId():String{
        return when(screenName){
            watchlistScreen->if(onLastPage) "10.0.0.4.9" else "10.0.0.4.8"
            basicTradeScreen->if(onLastPage) "10.0.0.4.51" else "10.0.0.4.52"
            fundsScreen->if(onLastPage) "10.0.0.4.36" else "10.0.0.4.37"
            else->" "
        }

    }
    /**
     * Maps viewType and previousPosition to the action and screen id. A pair not listed, such as
     * funds position 3 or a type outside 0..2, leaves both fields at their previous values.
     */
    private fun updateAction(){
        when(viewType){
            0->when(previousPosition){
                0->
                {
                    action="addstock"
                    screenId="10.0.0.4.10"
                }
                1->{
                    action="stocksearch"
                    screenId="10.0.0.4.11"
                }
                2->{
                    action="addtowatchlist"
                    screenId="10.0.0.4.12"
                }
                3->{
                    action="done-confirmation"
                    screenId="10.0.0.4.13"
                }
            }
            1->when(previousPosition){
                0->
                {
                    action=addFundAction
                    screenId="10.0.0.4.38"

                }
                1->{
                    action=enterAmountAction
                    screenId="10.0.0.4.39"

                }
                2->{
                    action=bankRegisteredAction
                    screenId="10.0.0.4.40"

                }
            }
            2->when(previousPosition){
                0->
                {
                    action="investmenttype"
                    screenId="10.0.0.4.47"
                }
                1->{
                    action="enterquantity"
                    screenId="10.0.0.4.48"
                }
                2->{
                    action="selectorderprice"
                    screenId="10.0.0.4.49"
                }
                3->{
                    action="clickbuy"
                    screenId="10.0.0.4.50"
                }
            }
        }

    }
    /**
     * Created in setupPager. The page listener and the delayed start dereference it with !!, so
     * they depend on setupPager having run.
     */
    private var adapter: ExploreTabsAdapter? = null
    private var currentPosition = 0
    /**
     * The page last reported to analytics. Comparing it with the newly selected page gives the
     * swipe direction.
     */
    private var previousPosition = 0
    /**
     * Set true by onPageSelected when the last page is selected. It switches computeScreenId and
     * computeEventTag to their last-page values.
     */
    private var onLastPage=false
    private var viewType = 0

    fun getAdapter() = adapter

    /**
     * The watchlist journey gives "confirmaction" on its last page. The other journeys wrap the
     * tag in braces, so funds with action addfund gives "{{journey:
     * static}}{s-explorespark-funds:addfund}". An unknown screen gives a single space.
     */
    private fun computeEventTag():String{
        return when(screenName){
            watchlistScreen->if(onLastPage) "confirmaction" else "$screenName:$action"
            basicTradeScreen->if(onLastPage) journeyTag else "{$journeyTag}{$screenName:$action}"
            fundsScreen->if(onLastPage) journeyTag else "{$journeyTag}{$screenName:$action}"
            else->" "
        }
    }

    fun getCurrentIndex() = currentPosition
    fun setCurrentPosition(position: Int) {
        currentPosition = position
    }

    /**
     * Uses requireView throughout, so it must only be called once the view exists, as
     * onViewCreated does.
     */
    fun setupPager() {
        val viewPagerId = ViewIds.exploreJourneyScreensViewPager
        // With no arguments or no "type" key this defaults to 0, the watchlist journey.
        viewType = arguments?.getInt("type", 0) ?: 0
        // Resets to page 0 and fills action and screenId for the first page before any swipe
        // occurs.
        previousPosition=0
        updateAction()
        screenName=when(viewType){
            0->watchlistScreen
            1->fundsScreen
            2->basicTradeScreen
            else->""
        }
        // Logs the click with the button's lowercased label as the action. It saves progress only
        // when the pager sits on its last page, and always navigates up afterwards.
        requireView().findViewById<AppCompatTextView>(ViewIds.closeDoneCTA).setOnClickListener {
            getEventClient()
                .trackClick(
                    eventBuilder.createAnalyticsEvent(
                        screenName,
                        "click",
                        "text",
                        requireView().findViewById<AppCompatTextView>(ViewIds.closeDoneCTA).text.toString().lowercase(Locale.getDefault()),
                        computeScreenId(),
                        computeEventTag(),
                        ""
                    )
                )
            if(requireView().findViewById<ViewPager>(viewPagerId).currentItem==requireView().findViewById<ViewPager>(viewPagerId).adapter?.count?.minus(1)){
                // The completion flag's key is taken from STATIC_EXPLORE_STATUS_KEYS at index
                // viewType.
                AppPrefs2.saveBooleanPref(true, "USER_PREF_V.1", ParamConstants.STATIC_EXPLORE_STATUS_KEYS[viewType])
                // hand the next journey type back to the previous screen
                findNavController().previousBackStackEntry?.savedStateHandle?.set("type",viewType+1)
            }

            findNavController().navigateUp()
        }
        adapter = ExploreTabsAdapter(childFragmentManager, viewType)
        requireView().findViewById<ViewPager>(viewPagerId).adapter = adapter
        requireView().findViewById<ViewPager>(viewPagerId).clipToPadding=false
        // Starts the first page's animation 100 ms later on the main thread. It casts that child
        // to ExploreDummySwipableFragment.
        Handler(Looper.getMainLooper()).postDelayed({
            (getAdapter()!!.exploreFragments[0] as ExploreDummySwipableFragment).startAnimation()
        },100)
        requireView().findViewById<ViewPager>(viewPagerId).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Stops the animation on both the new page and the page at getCurrentIndex(), which is
            // still the old page here, before recording the new index and restarting the new page.
            override fun onPageSelected(position: Int) {
                (getAdapter()!!.exploreFragments[position] as ExploreDummySwipableFragment).stopAnimation()
                (getAdapter()!!.exploreFragments[getCurrentIndex()] as ExploreDummySwipableFragment).stopAnimation()

                setCurrentPosition(position)
                (getAdapter()!!.exploreFragments[position] as ExploreDummySwipableFragment).startAnimation()


                // If the adapter is null, count-1 is null and the comparison is false, so the
                // button shows the close label.
                if(position==requireView().findViewById<ViewPager>(viewPagerId).adapter?.count?.minus(1)){
                    onLastPage=true
                    requireView().findViewById<AppCompatTextView>(ViewIds.closeDoneCTA).setText(R.string.onboard_static_journey_dummy_fragment_done_button)
                }else{
                    requireView().findViewById<AppCompatTextView>(ViewIds.closeDoneCTA).setText(R.string.onboard_static_journey_dummy_fragment_close_button)
                }
                // Selecting the same position again counts as "right".
                swipeAction=if(position<previousPosition)"left" else "right"
                previousPosition=position

                trackSwipe()

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // Binds the dot indicator to the same pager so the dots follow page changes.
        requireView().findViewById<DotsIndicator>(ViewIds.dots_indicator).setViewPager(requireView().findViewById<ViewPager>(viewPagerId))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getInt("stepcount", 0)
        }
    }

    @SuppressLint
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.explore_static_swiping_fragment, container, false)
    }

    /**
     * Method to trigger UI updates once View is created
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPager()
    }
    private fun getEventClient(): EventClient {
        return eventClientLazy.value
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
