/*
 * Hosts a ViewPager of explore cards with a dot indicator, and logs a screen impression on every
 * resume plus click events for back and sign-up. The start page comes from the "type" argument.
 * The page moves again when a "type" Int is posted to this destination's back-stack saved state,
 * which is consumed and cleared when it arrives. Pager padding is set after the first layout so
 * one card fits and the next peeks in. The "is_sign_up_option_needed" argument shows the sign-up
 * controls, and together with "static_journey_called_from" it decides where onBackPressed goes.
 */
package com.welmero.spark.uiModules.explore.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import app.ui.ids.ViewIds
import app.format.AnalyticsEventFactory
import app.explore.onboarding.OnBoardingPagerAdapter
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.extensions.navigateTo
import com.welmero.spark.uiModules.explore.landing.indicator.BaseDotsIndicator
import com.welmero.spark.uiModules.explore.landing.indicator.DotsIndicator
import com.spark.angelbroking.R
import androidx.fragment.app.FragmentPagerAdapter

class OnBoardingFragment : BaseFragment() {

    private var pagerAdapter: FragmentPagerAdapter? = null
    /**
     * Index of the page to show; first taken from the "type" argument, then overwritten by results
     * that arrive through the saved state handle.
     */
    var selectedPosition = 0
    /**
     * Passed to the pager adapter in page order.
     */
    private val stepLabels = arrayListOf("4 STEPS", "3 STEPS", "4 STEPS")
    private val screenName = "s-explorespark"
    private val signUpId = "signup"
    private val backArrowId = "backarrow"
    private val eventClient: EventClient by lazy {
        EventClient.instance
    }
    private val eventBuilder = AnalyticsEventFactory()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.onboard_fragment, container, false)
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs another impression; the event
        // name here is the screen name itself.
        trackEvent(screenName, "impression", "10.0.0.4.0", "screen")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeResources()
    }

    override fun initializeResources() {
        setStatusBarColourWithDarkIcon(R.color.background_grey)

        // Must be set before setupAdapter so the pager opens on this page.
        selectedPosition = arguments?.getInt("type", 0) ?: 0
        val navBackStackEntry = findNavController().currentBackStackEntry
        // The LiveData is observed with viewLifecycleOwner so the observer ends with the view; a
        // value already stored is delivered as soon as observing starts.
        navBackStackEntry?.savedStateHandle?.let {
            it.getLiveData<Int>("type")
                .observe(viewLifecycleOwner, object : Observer<Int> {
                    override fun onChanged(type: Int?) {
                        type?.let {
                            selectedPosition = it

                            requireView().findViewById<ViewPager>(
                                ViewIds.exploreCardViewPager
                            ).currentItem = selectedPosition
                            // Setting the value to null consumes the result: the next onChanged
                            // gets null, which the let skips, so a recreated view does not jump
                            // back to the old page.
                            findNavController().currentBackStackEntry?.savedStateHandle
                                ?.getLiveData<Int>("type")?.value = null
                        }
                    }

                })

        }

        setupAdapter()
        // The back icon goes through the activity's back handling rather than calling this
        // fragment's onBackPressed directly.
        requireView().findViewById<AppCompatImageView>(ViewIds.iv_back).setOnClickListener { activity?.onBackPressed() }
        requireView().findViewById<ViewPager>(ViewIds.exploreCardViewPager)
            .addOnPageChangeListener(PageChangeListener())
        val dotIndicator: BaseDotsIndicator =
            requireView().findViewById<DotsIndicator>(ViewIds.dots_indicator)
        val viewPager1 =
            requireView().findViewById<ViewPager>(ViewIds.exploreCardViewPager)
        dotIndicator.setViewPager(viewPager1)
        arguments?.let {
            // getBoolean returns false when the key is missing, so the sign-up icon and label keep
            // their layout visibility unless the flag is true.
            if (it.getBoolean("is_sign_up_option_needed")) {
                requireView().findViewById<ImageView>(ViewIds.iv_add_sign_up).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(ViewIds.tv_sign_up).visibility =
                    View.VISIBLE
                requireView().findViewById<AppCompatImageView>(ViewIds.iv_add_sign_up)
                    .setOnClickListener { navigateToLogin() }
                requireView().findViewById<AppCompatTextView>(ViewIds.tv_sign_up)
                    .setOnClickListener { navigateToLogin() }
            }
        }
    }

    private fun setupAdapter() {
        pagerAdapter = OnBoardingPagerAdapter(
            childFragmentManager,
            stepLabels
        )
        requireView().findViewById<ViewPager>(ViewIds.exploreCardViewPager)
            .adapter = pagerAdapter
        requireView().findViewById<ViewPager>(ViewIds.exploreCardViewPager)
            .currentItem = selectedPosition
        requireView().findViewById<ViewPager>(ViewIds.exploreCardViewPager).clipToPadding =
            false
        requireView().findViewById<ViewPager>(ViewIds.exploreCardViewPager).offscreenPageLimit = 0
        val horizontalPadding =
            resources.getDimension(R.dimen.dp_16)
                .toInt()
        // The pager's width is 0 before layout, so the padding waits for the first global layout;
        // the listener removes itself first so this runs only once.
        requireView().findViewById<ViewPager>(ViewIds.exploreCardViewPager).viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                // Example: with width 1080px, horizontalPadding 48px and dp_242 at 726px, the
                // right padding is 1080 - 48 - 726 = 306px.
                override fun onGlobalLayout() {
                    requireView().findViewById<ViewPager>(ViewIds.exploreCardViewPager)
                        .viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Right padding leaves only a card's width visible so the next card peeks in
                    requireView().findViewById<ViewPager>(ViewIds.exploreCardViewPager)
                        .setPadding(
                            horizontalPadding,
                            0,
                            ((requireView().findViewById<ViewPager>(ViewIds.exploreCardViewPager).width
                                    - horizontalPadding
                                    - resources.getDimension(R.dimen.dp_242))).toInt(),
                            0
                        )
                    // The gap between pages equals the left padding.
                    requireView().findViewById<ViewPager>(ViewIds.exploreCardViewPager)
                        .pageMargin = horizontalPadding
                }
            })
    }

    /**
     * Logs the back click. With no arguments, or with a caller other than the KYC flow value, it
     * pops the back stack. From the KYC flow it goes to login when sign-up is enabled, and to the
     * watchlist destination otherwise.
     */
    fun onBackPressed() {
        trackEvent(backArrowId, eventId = "10.0.0.4.1")
        arguments?.let {
            if (it.getString("static_journey_called_from") == "static_journey_called_from_kyc_flow") {
                if (it.getBoolean("is_sign_up_option_needed")) {
                    navigateToLogin()
                } else {
                    this.findNavController().navigateTo(
                        R.id.onboardingFragment,
                        R.id.action_exploreFragment_to_watchlist
                    )
                }
            } else {
                this.findNavController().popBackStack()
            }
        } ?: this.findNavController().popBackStack()
    }

    private class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            //not in use
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {

        }

        override fun onPageSelected(position: Int) {

        }
    }

    /**
     * The defaults cover icon clicks; the journey and metadata fields are always sent as empty
     * strings, with screenName as the screen field.
     */
    private fun trackEvent(
        eventName: String,
        eventType: String = "click",
        eventId: String,
        eventSubType: String = "icon"
    ) {

        eventClient.trackClick(
            eventBuilder.createAnalyticsEvent(
                screenName,
                eventType,
                eventSubType,
                eventName,
                eventId, "", ""
            )
        )
    }

    /**
     * Called by the sign-up icon, the sign-up label and the KYC back path, so each of them logs
     * the sign-up event before it navigates with mobile_number_input_screen set to true.
     */
    fun navigateToLogin() {
        trackEvent(signUpId, eventId = "10.0.0.4.2")
        this.findNavController().navigateTo(
            R.id.onboardingFragment,
            R.id.action_exploreFragment_to_loginFragment,
            bundleOf("mobile_number_input_screen" to true)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
