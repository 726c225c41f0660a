/*
 * Hosts a tabbed watchlist screen: a ViewPager filled by WatchlistPagerAdapter and linked to a tab
 * layout, header icons for contact, feedback and offers, and a sign-up strip. onViewCreated builds
 * the pager and the explore pulse animation, then wires the listeners. It also Base64-encodes the
 * user id, which the feedback and offers links carry, and asks the view model for the offers
 * count. That count drives the reward icon through LiveData. onResume logs an impression, fetches
 * offers again once after the feedback page was opened, and plays the explore animation until the
 * screen counts as visited; onPause cancels the animation.
 */
package com.welmero.spark.uiModules.watchList

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager

import com.welmero.spark.analytics.EventClient
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.constants.ParamConstants
import com.welmero.spark.extensions.hasUserVisitedScreen
import com.welmero.spark.extensions.navigateTo
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.welmero.spark.uiModules.watchList.watchlist.WatchListFragment
import com.welmero.spark.uiModules.watchList.watchlist.WatchListViewModel
import com.welmero.spark.utils.enums.UserTypeStatus
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.spark.angelbroking.R

import kotlinx.android.synthetic.main.fragment_watch_list_activities.*

import app.preferences.AppPrefs
import app.preferences.AppPrefs2
import app.watchlist.pager.WatchlistPagerAdapter
import app.format.AnalyticsEventFactory
import app.format.AppUtils
import app.format.ExploreAnimationController
import app.format.RippleAnimationListener
import app.format.RippleAnimatorBuilder
import app.trading.model.OffersResponseRequest

class WatchListActivitiesFragment : BaseFragment() {
    /**
     * Scoped to this fragment, so offersCount keeps its value across view recreation while the
     * fragment instance lives.
     */
    private val viewModel by viewModels<WatchListViewModel>()
    /**
     * Survives view recreation with the fragment instance, so a view that comes back reuses the
     * existing adapter unless a refresh signal replaces it.
     */
    lateinit var fragmentAdapter: WatchlistPagerAdapter
    private val analyticsHelper = AnalyticsEventFactory()
    /**
     * Set by the feedback click and consumed once in onResume, so returning from the feedback page
     * triggers one new offers request.
     */
    private var pendingRefresh = false

    /**
     * Created in initializeResources; onResume and onPause touch it, so reaching them before a
     * view was built would throw an uninitialized-property error.
     */
    private lateinit var exploreAnimator: ExploreAnimationController
    private val exploreListener = ExploreAnimationListener()

    /**
     * Filled in onViewCreated and only read inside click handlers, which cannot fire before the
     * view exists.
     */
    private lateinit var base64EncryptedClientId: String

    private val footerSource = "footerwatchlist"

    /**
     * Passed to the adapter on first creation; false when the argument is absent.
     */
    private var landWatchlist = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_watch_list_activities, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeResources()
        addListener()
        // Encoded after the listeners are attached; this is enough because only the click lambdas
        // read it.
        base64EncryptedClientId =
            Base64.encodeToString(AppPrefs.getUserId()?.toByteArray(), Base64.DEFAULT)
        viewModel.offersApiCall(OffersResponseRequest(AppPrefs.getUserId()))
    }

    override fun initializeResources() {
        readArguments()
        // Keeps the adapter and its pages when the fragment returns from the back stack and only
        // its view is rebuilt.
        if (!::fragmentAdapter.isInitialized)
            fragmentAdapter = WatchlistPagerAdapter(childFragmentManager, landWatchlist)
        vp_watchlist_activities.adapter = fragmentAdapter
        tl_watchlist_activities.setupWithViewPager(vp_watchlist_activities)

        // Rebuilds the pager when another screen asks for a watchlist refresh
        findNavController().previousBackStackEntry?.savedStateHandle?.also {
            // Listens on the saved state of the back-stack entry below this one, so a screen there
            // can post true or false under this key and any emitted value rebuilds the pager.
            it.getLiveData<Boolean>("refresh_watchlist_fragment")
                .observe(viewLifecycleOwner) {
                    fragmentAdapter = WatchlistPagerAdapter(childFragmentManager, false)
                    vp_watchlist_activities.adapter = fragmentAdapter
                    tl_watchlist_activities.setupWithViewPager(vp_watchlist_activities)
                }
        }

        val mContext = requireContext()
        // Wires the overlay, pulse, search, button and two text views into one animator, keyed by
        // the same string resource that onResume uses for the visited check.
        val pulsatorLayout = RippleAnimatorBuilder(
            mContext,
            relativeLayoutOpacity,
            layout_pulse,
            search_layout_anim,
            fabAddStockToWatchList,
            tv1_funds_anim2,
            tv2_funds_anim2,
            R.string.explore_watchlist
        )
        pulsatorLayout.setAnimationListener(exploreListener)
        pulsatorLayout.setOptionalScaleView(tv_explore_anim_new)
        exploreAnimator = pulsatorLayout.createAnimator()

        // An empty default means a missing user type matches neither status, so the sign-up strip
        // keeps its layout visibility.
        val userType = AppPrefs2.getPrefString(
            "user_type",
            "USER_PREF_V.1", ""
        )
        // New and guest users get a changed bottom margin on the add button so it clears the
        // sign-up strip that becomes visible here.
        if (userType == UserTypeStatus.NEW_USER.name || userType == UserTypeStatus.GUEST_USER.name) {
            val layoutParams =
                fabAddStockToWatchList.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomMargin =
                resources.getDimensionPixelSize(R.dimen.dp_13)
            fabAddStockToWatchList?.layoutParams = layoutParams
            ll_signup.visibility = View.VISIBLE
        }
    }


    private fun observeOffersCount() {
        // A null or non-positive count shows the plain icon; a count of 3, for example, shows the
        // red-dot icon.
        viewModel.offersCount.observe(viewLifecycleOwner, {
            if (it != null && it > 0)
                ivReward.setImageResource(R.drawable.offers_red_dot)
            else
                ivReward.setImageResource(R.drawable.ic_offers)
        })
    }

    /**
     * Runs once per view from onViewCreated, before onStart re-registers the offers observer.
     */
    fun addListener() {
        observeOffersCount()

        vp_watchlist_activities.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Page 1 hides the add-stock button, and any other page shows it again.
                if (position == 1) {
                    // Looks the button up through the activity's view tree, so nothing changes if
                    // the activity is gone or has no view with this id.
                    activity?.findViewById<ExtendedFloatingActionButton>(R.id.fabAddStockToWatchList)?.visibility =
                        View.GONE
                } else {
                    activity?.findViewById<ExtendedFloatingActionButton>(R.id.fabAddStockToWatchList)?.visibility =
                        View.VISIBLE
                }
            }
        })
        ivContact.setOnClickWithDebounce {
            findNavController().navigateTo(
                R.id.watchListActivitiesFragment,
                R.id.action_watchListActivitiesFragment_to_contactUsBottomSheet
            )
        }
        ivFeedback.setOnClickWithDebounce {
            // Marks that offers must be fetched again when this screen resumes after the web page.
            pendingRefresh = true
            val encryptedURL = "https://funds.example/Survey/SparkCustfeedback?id=$base64EncryptedClientId"
            findNavController().navigateTo(
                R.id.watchListActivitiesFragment,
                R.id.action_watchListActivitiesFragment_to_WebViewFragment, bundleOf(
                    ParamConstants.urlKey() to encryptedURL,
                    ParamConstants.titleKey() to ParamConstants.titleValue()
                )
            )
        }
        ivReward.setOnClickWithDebounce {
            // Setting the count to 0 switches the icon back to the plain offers drawable through
            // the offers count observer before the offers page opens.
            viewModel.offersCount.value = 0
            val url = "https://funds.example/OfferRewards/Offer?id=$base64EncryptedClientId"
            findNavController().navigateTo(
                R.id.watchListActivitiesFragment,
                R.id.action_watchListActivitiesFragment_to_WebViewFragment, bundleOf(
                    ParamConstants.urlKey() to url,
                    ParamConstants.titleKey() to ParamConstants.offerTitleValue()
                )
            )

        }

        // The flag tells the login destination to open on its mobile number input step.
        btn_sign_up.setOnClickWithDebounce {
            findNavController().navigateTo(
                R.id.watchListActivitiesFragment,
                R.id.action_watchListActivitiesFragment_to_loginFragment, bundleOf(
                    "mobile_number_input_screen" to true
                )
            )
        }
    }

    fun refreshWatchListFragment() {
        // The cast requires page 0 to be a WatchListFragment, otherwise it throws; market data
        // reloads only when that page is attached.
        val watchListFragment = fragmentAdapter.getItem(0) as WatchListFragment
        if (watchListFragment.isAdded) {
            watchListFragment.reloadMarketData()
        }
    }

    private fun readArguments() {
        // The elvis covers missing arguments; a missing key already yields false from getBoolean.
        landWatchlist = arguments?.getBoolean("land_watchlist") ?: false
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColourWithDarkIcon(R.color.background_grey)
        // Cleared right after the request so later resumes do not fetch again without a new
        // feedback click.
        if (pendingRefresh) {
            viewModel.offersApiCall(OffersResponseRequest(AppPrefs.getUserId()))
            pendingRefresh = false
        }
        EventClient.trackImpression(analyticsHelper.createAnalyticsEvent(
            "s-watchlist",
            "click",
            "icon",
            footerSource,
            "0.0.0.0.14",
            "",
            ""
        ))

        // The explore animation keeps replaying on every resume until the visited flag for this
        // string resource is set.
        if (!requireContext().hasUserVisitedScreen(R.string.explore_watchlist)) {
            exploreAnimator.startExploreAnimation()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the pulse while the screen is not in the foreground; onResume may start it again.
        exploreAnimator.cancelAll()
    }

    override fun onStart() {
        super.onStart()
        // addListener has already registered an observer by the first onStart, so removing first
        // leaves exactly one observer and the icon is not set twice per change.
        viewModel.offersCount.removeObservers(viewLifecycleOwner)
        observeOffersCount()
    }

    override fun onStop() {
        // Observers are dropped in onStop and registered again in onStart.
        viewModel.offersCount.removeObservers(viewLifecycleOwner)
        super.onStop()
    }

    override fun onDestroy() {
        // The refresh observer goes with the view's lifecycle. A saved-state handle asked for here,
        // after the back stack's view models are cleared, registers its key a second time.
        super.onDestroy()
    }

    /**
     * Declared without inner, so the listener holds no reference to the fragment; both callbacks
     * pass the listener itself to AppUtils.handleAnimationCallback.
     */
    private class ExploreAnimationListener : RippleAnimationListener {
        override fun onAnimationStart() {
            AppUtils.handleAnimationCallback(this)
        }

        override fun onAnimationEnd() {
            AppUtils.handleAnimationCallback(this)
        }
    }
}
