/*
 * Shows one static page of a walkthrough, chosen by a section and a step index, and drives a
 * highlight animation on it. newInstance puts both indices into the arguments and onCreate reads
 * them back. onCreateView inflates the matching layout through inflatePage, and onViewCreated then
 * calls showStep, which sets the status bar style and builds an ExploreAnimationController through
 * one of the init methods. startAnimation and stopAnimation run or cancel that controller, and
 * both first check that it was built, because some section and step pairs build none. onDestroy
 * resets the system UI flags that setStatusBarStyle changes.
 */
package com.welmero.spark.uiModules.explore

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.ui.ids.ViewIds
import app.format.AppUtils
import app.format.ExploreAnimationController
import app.format.RippleAnimatorBuilder
import com.welmero.spark.base.BaseFragment
import com.spark.angelbroking.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExploreDummySwipableFragment : BaseFragment() {
    /**
     * Index of the page within its section, read from the "stepcount" argument in onCreate with 0
     * as the fallback. inflatePage and showStep both branch on it, so it must not change between
     * view creation and showStep.
     */
    private var stepCount=0
    /**
     * Picks the group of layouts: 0 selects the watch list and search layouts, 1 the funds layouts
     * and 2 the buy/sell layouts. Any other value inflates no view.
     */
    private var section=0
    /**
     * Each init method replaces this, so only the controller built last is kept. It stays unset
     * when showStep has no branch for the current pair, for example section 1 step 3, so every use
     * checks isInitialized.
     */
    private lateinit var exploreAnimator: ExploreAnimationController
    /**
     * Lets showStep apply the dark-icon status bar only the first time section 1 step 0 is shown
     * by this instance. The flag is not saved, so a recreated fragment applies the style again.
     */
    private var statusBarInitialized = false
    /**
     * Turns the layout into a square whose side is a fraction of the screen width, truncated to
     * whole pixels. With a 1080 px wide screen and 0.92f, the size is 993.6, so width and height
     * both become 993.
     */
    fun resizeLayout(layout: RelativeLayout, sizePercentageBasedOnScreenWidth: Float) {
        val layoutParams = layout.layoutParams
        val size = (AppUtils.getScreenWidth(requireActivity())
                * sizePercentageBasedOnScreenWidth).toInt()

        layoutParams.height = size
        layoutParams.width = size

        // Assigning the params back, rather than only changing their fields, makes the view lay
        // itself out again at the new size.
        layout.layoutParams = layoutParams
    }

    /**
     * Inflates without attaching (attachToRoot false), because the fragment framework adds the
     * returned view to the container itself. A step past the last one falls back to the step 0
     * layout in section 0 and to the last layout in sections 1 and 2. A section outside 0..2
     * returns null.
     */
    fun inflatePage(inflater: LayoutInflater, container: ViewGroup?): View? = when (section)
    {
        0-> when(stepCount){
            0-> inflater.inflate(R.layout.explore_static_watch_list_activities, container, false)
            1-> inflater.inflate(R.layout.explore_static_search_stock, container, false)
            2-> inflater.inflate(R.layout.explore_static_search_result, container, false)
            3-> inflater.inflate(R.layout.explore_static_search_add_stock, container, false)
            else -> inflater.inflate(R.layout.explore_static_watch_list_activities, container, false)
        }
        1-> when(stepCount)
        {
            0-> inflater.inflate(R.layout.explore_static_funds_page_one, container, false)
            1-> inflater.inflate(R.layout.explore_static_funds_page_two, container, false)
            2-> inflater.inflate(R.layout.explore_static_funds_page_three, container, false)
            else -> inflater.inflate(R.layout.explore_static_funds_page_three, container, false)
        }
        2-> when(stepCount)
        {
            0-> inflater.inflate(R.layout.explore_static_buy_sell_page_one, container, false)
            1-> inflater.inflate(R.layout.explore_static_buy_sell_page_two, container, false)
            2-> inflater.inflate(R.layout.explore_buy_sell_page_three, container, false)
            3-> inflater.inflate(R.layout.explore_buy_sell_page_four, container, false)
            else -> inflater.inflate(R.layout.explore_buy_sell_page_four, container, false)
        }
        else -> null
    }

    fun initBasicTradeAnimator() {
        // Used for section 2 step 3, so every id looked up here must exist in that step's layout.
        // The init methods differ only in the target, title and subtitle views, the string, and
        // the builder options.
        val builder = RippleAnimatorBuilder(requireActivity(),
                requireView().findViewById(ViewIds.relativeLayoutOpacity),
                requireView().findViewById(ViewIds.layout_pulse),
                requireView().findViewById(ViewIds.fund_layout_anim),
                requireView().findViewById(ViewIds.btnConfirmBuySell1),
                requireView().findViewById(ViewIds.clickBuyTitle),
                requireView().findViewById(ViewIds.clickBuyTitleSubHeading),
                R.string.explore_basicTrade)
        builder.setClipToCircle(true)

        exploreAnimator = builder.createAnimator()
    }

    fun initOrderDetailsAnimator() {
        val builder = RippleAnimatorBuilder(requireActivity(),
                requireView().findViewById(ViewIds.relativeLayoutOpacity),
                requireView().findViewById(ViewIds.layout_pulse),
                requireView().findViewById(ViewIds.fund_layout_anim),
                requireView().findViewById(ViewIds.clOrderDetails1),
                requireView().findViewById(ViewIds.addStocksTitle),
                requireView().findViewById(ViewIds.subTextHeadline),
                R.string.explore_basicTrade)
        // A quick-tip view is attached only here, in initAddFundsAnimator and in
        // initWatchListAnimator.
        builder.setQuickTipView(requireView().findViewById(ViewIds.layout_bottom))
        builder.setClipToCircle(true)
        exploreAnimator = builder.createAnimator()
    }


    fun initSelectOrderAnimator() {
        // Used for section 2 step 2, with rgPriceLimitMarket1 as the highlighted target.
        val builder = RippleAnimatorBuilder(requireActivity(),
                requireView().findViewById(ViewIds.relativeLayoutOpacity),
                requireView().findViewById(ViewIds.layout_pulse),
                requireView().findViewById(ViewIds.fund_layout_anim),
                requireView().findViewById(ViewIds.rgPriceLimitMarket1),
                requireView().findViewById(ViewIds.selectOrderTitle),
                requireView().findViewById(ViewIds.selectOrderTitleSubHeading),
                R.string.explore_basicTrade)
        builder.setClipToCircle(true)

        exploreAnimator = builder.createAnimator()
    }

    fun initQtyAnimator() {
        // Used for section 2 step 1, with clQtyView as the highlighted target.
        val builder = RippleAnimatorBuilder(requireActivity(),
                requireView().findViewById(ViewIds.relativeLayoutOpacity),
                requireView().findViewById(ViewIds.layout_pulse),
                requireView().findViewById(ViewIds.fund_layout_anim),
                requireView().findViewById(ViewIds.clQtyView),
                requireView().findViewById(ViewIds.addStocksTitleHeading),
                requireView().findViewById(ViewIds.addStocksTitleSubHeading),
                R.string.explore_basicTrade)
        builder.setClipToCircle(true)
        exploreAnimator = builder.createAnimator()
    }

    fun initAddFundsAnimator() {
        val builder = RippleAnimatorBuilder(requireActivity(),
                requireView().findViewById(ViewIds.relativeLayoutOpacity),
                requireView().findViewById(ViewIds.layout_pulse),
                requireView().findViewById(ViewIds.fund_layout_anim),
                requireView().findViewById(ViewIds.btn_add_fund),
                requireView().findViewById(ViewIds.tvAddFunds),
                requireView().findViewById(ViewIds.tvAddFundsMsg),
                R.string.explore_addfunds)
        builder.setQuickTipView(requireView().findViewById(ViewIds.fundToolTip))
        builder.setClipToCircle(true)
        // Looping is enabled only here and in initWatchListAnimator, the step 0 animators of
        // sections 1 and 0.
        builder.setLoopEnabled(true)
        exploreAnimator = builder.createAnimator()
    }

    fun initAddFundsPageThreeAnimator() {
        // Used for section 1 step 2. It sets no quick tip and no loop, and fund_layout_anim keeps
        // the size it has in the inflated layout.
        val builder = RippleAnimatorBuilder(requireActivity(),
                requireView().findViewById(ViewIds.relativeLayoutOpacity),
                requireView().findViewById(ViewIds.layout_pulse),
                requireView().findViewById(ViewIds.fund_layout_anim),
                requireView().findViewById(ViewIds.ivGooglePay),
                requireView().findViewById(ViewIds.tvAddFundPageThree),
                requireView().findViewById(ViewIds.tvAddFundsPageThreeMsg),
                R.string.explore_addfunds)
        builder.setClipToCircle(true)
        exploreAnimator = builder.createAnimator()
    }

    fun initEnterAmountAnimator() {
        // Used for section 1 step 1. Its target clEnterAmount is the view that startAnimation
        // makes visible and strips of its background before starting this animator.
        val builder = RippleAnimatorBuilder(requireActivity(),
                requireView().findViewById(ViewIds.relativeLayoutOpacity),
                requireView().findViewById(ViewIds.layout_pulse),
                requireView().findViewById(ViewIds.fund_layout_anim),
                requireView().findViewById(ViewIds.clEnterAmount),
                requireView().findViewById(ViewIds.tvAddFundPageTwo),
                requireView().findViewById(ViewIds.tvAddFundsPageMsg),
                R.string.explore_addfunds)
        builder.setClipToCircle(true)
        exploreAnimator = builder.createAnimator()
    }

    fun initSearchAnimator() {
        val builder = RippleAnimatorBuilder(requireActivity(),
                requireView().findViewById(ViewIds.relativeLayoutOpacity),
                requireView().findViewById(ViewIds.layout_pulse),
                requireView().findViewById(ViewIds.search_layout_anim),
                requireView().findViewById(ViewIds.tvDoneButton),
                requireView().findViewById(ViewIds.tv1_search_result_anim2),
                requireView().findViewById(ViewIds.tv2_search_result_anim2),
                R.string.explore_searchstock)
        // Only the two search-result steps (section 0 steps 2 and 3) pass false. Every other init
        // method passes true.
        builder.setClipToCircle(false)
        exploreAnimator = builder.createAnimator()
    }

    fun initSearchFocusAnimator() {
        // Used for section 0 step 2. Its target iv_focus_view is the view that startAnimation
        // hides just before starting the animator.
        val builder = RippleAnimatorBuilder(requireActivity(),
                requireView().findViewById(ViewIds.relativeLayoutOpacity),
                requireView().findViewById(ViewIds.layout_pulse),
                requireView().findViewById(ViewIds.search_layout_anim),
                requireView().findViewById(ViewIds.iv_focus_view),
                requireView().findViewById(ViewIds.tv1_search_result_anim2),
                requireView().findViewById(ViewIds.tv2_search_result_anim2),
                R.string.explore_searchstock)
        builder.setClipToCircle(false)
        exploreAnimator = builder.createAnimator()
    }

    fun initExploreSearchAnimator() {
        // Used for section 0 step 1. All section 0 animators pass search_layout_anim in third
        // place, while sections 1 and 2 pass fund_layout_anim.
        val builder = RippleAnimatorBuilder(requireActivity(),
                requireView().findViewById(ViewIds.relativeLayoutOpacity),
                requireView().findViewById(ViewIds.layout_pulse),
                requireView().findViewById(ViewIds.search_layout_anim),
                requireView().findViewById(ViewIds.explore_search_icon_layout),
                requireView().findViewById(ViewIds.tv1_explore_anim),
                requireView().findViewById(ViewIds.tv2_explore_anim),
                R.string.explore_searchstock)
        builder.setClipToCircle(true)
        exploreAnimator = builder.createAnimator()
    }

    fun initWatchListAnimator() {
        // Used for section 0 step 0, the only section 0 page with a quick tip and looping.
        val builder = RippleAnimatorBuilder(requireActivity(),
                requireView().findViewById(ViewIds.relativeLayoutOpacity),
                requireView().findViewById(ViewIds.layout_pulse),
                requireView().findViewById(ViewIds.search_layout_anim),
                requireView().findViewById(ViewIds.addStockContainer),
                requireView().findViewById(ViewIds.tv1_funds_anim2),
                requireView().findViewById(ViewIds.tv2_funds_anim2),
                R.string.explore_watchlist)
        builder.setQuickTipView(requireView().findViewById(ViewIds.quickTipWatchList))
        builder.setClipToCircle(true)
        builder.setLoopEnabled(true)
        exploreAnimator = builder.createAnimator()
    }

    // Prepares the status bar and the animator for the current section and step
    fun showStep() {
        // Section 0 always applies dark status bar icons and section 2 always applies white ones.
        // Section 1 applies dark icons only once, on step 0. A pair with no branch leaves
        // exploreAnimator unset.
        when (section) {
            0 -> {
                setStatusBarStyle(false)
                when (stepCount) {
                    0 -> initWatchListAnimator()
                    1 -> initExploreSearchAnimator()
                    2 -> initSearchFocusAnimator()
                    3 -> initSearchAnimator()
                }
            }
            1 -> when (stepCount) {
                0 -> {
                    if (!statusBarInitialized) {
                        setStatusBarStyle(false)
                        statusBarInitialized = true
                    }
                    // Steps 0 and 1 resize fund_layout_anim to 92% and 96% of the screen width
                    // before building their animator.
                    resizeLayout(requireView().findViewById(ViewIds.fund_layout_anim), 0.92f)
                    initAddFundsAnimator()
                }
                1 -> {
                    resizeLayout(requireView().findViewById(ViewIds.fund_layout_anim), 0.96f)
                    initEnterAmountAnimator()
                }
                2 -> initAddFundsPageThreeAnimator()
            }
            2 -> {
                setStatusBarStyle(true)
                when (stepCount) {
                    0 -> {
                        initOrderDetailsAnimator()
                    }
                    1 -> {
                        initQtyAnimator()
                    }
                    2 -> {
                        initSelectOrderAnimator()
                    }
                    3 -> {
                        initBasicTradeAnimator()
                    }
                }
            }
        }

    }

    /**
     * Clearing FLAG_TRANSLUCENT_STATUS and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are what let
     * the window apply statusBarColor, which is then set transparent while the layout runs under
     * the bar. Passing true leaves out SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which gives light icons.
     * Passing false adds it, which gives dark icons. Nothing happens when no activity is attached.
     */
    fun setStatusBarStyle(isStatusBarIconWhite: Boolean) {
        activity?.let { it ->
            it.window?.also { window ->
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                // systemUiVisibility is assigned rather than or-ed, so any other flags set earlier
                // on the decor view are dropped.
                if (isStatusBarIconWhite) window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                else window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                window.statusBarColor = Color.TRANSPARENT
            }
        }
    }

    /**
     * Adjusts views and the status bar for the current page, then starts whatever animator
     * showStep built. Section 2 has no branch here, so it keeps the style that showStep set. In
     * section 1, step 2 and above fall to the else branch and get white icons.
     */
    fun startAnimation() {
        when (section) {
            0 -> {
                when (stepCount) {
                    // Hides the target that initSearchFocusAnimator highlights. Step 3 does the
                    // same with tvDoneButton, the target of initSearchAnimator.
                    2 -> requireView().findViewById<ConstraintLayout>(ViewIds.iv_focus_view).visibility = View.GONE
                    3 -> requireView().findViewById<TextView>(ViewIds.tvDoneButton).visibility = View.GONE
                }
            }
            1 -> {
                when (stepCount) {
                    0 -> {
                        // Dark icons are applied again on every start, even though showStep
                        // applies them only once per instance.
                        setStatusBarStyle(false)
                    }
                    1 -> {
                        // The enter-amount box is shown with no background while the animation
                        // plays, and the coroutine below puts bg_graylight_rectangle back
                        // afterwards.
                        requireView().findViewById<ConstraintLayout>(ViewIds.clEnterAmount).apply {
                            visibility = View.VISIBLE
                            background = null
                        }
                        // The coroutine is tied to the view lifecycle, so it is cancelled if the
                        // view is destroyed before the delay ends. Its requireView call therefore
                        // never runs without a view. Calling startAnimation twice within
                        // exploreDuration starts two restores, and both set the same drawable.
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                            delay(ExploreAnimationController.exploreDuration)
                            requireView().findViewById<ConstraintLayout>(ViewIds.clEnterAmount).apply {
                                background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_graylight_rectangle)
                            }
                        }
                        // Runs right after the launch, not after the delay, so the icons turn
                        // white before the background comes back.
                        setStatusBarStyle(true)
                    }
                    else -> setStatusBarStyle(true)
                }
            }
        }
        if (::exploreAnimator.isInitialized)
            exploreAnimator.startExploreAnimation()
    }

    /**
     * Stops the controller through cancelAll, and does nothing when no animator was built for this
     * page.
     */
    fun stopAnimation() {
        if (::exploreAnimator.isInitialized)
            exploreAnimator.cancelAll()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // stepCount falls back to 0 when the arguments or the key are missing. section falls back
        // to the value newInstance already put into the field, or to 0 when that never ran.
        stepCount = arguments?.getInt("stepcount", 0) ?: 0
        section = arguments?.getInt("section", section) ?: section
    }

    /**
     * Returns whatever inflatePage gives, which is null for a section outside 0..2.
     */
    @SuppressLint
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?) = inflatePage(inflater, container)

    /**
     * Setting SYSTEM_UI_FLAG_VISIBLE clears the layout-fullscreen and light-status-bar flags set
     * by setStatusBarStyle. The transparent status bar color and the window flags it changed stay
     * as they are. This runs when the fragment is destroyed, not when only its view is.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.window?.also { window ->
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run after inflation, because resizeLayout and every init method look up views
        // through requireView.
        showStep()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Both stepCount and section go into the arguments Bundle and come back in onCreate, so
         * inflatePage and showStep read the same values after the fragment is recreated.
         */
        fun newInstance(stepCount: Int, section: Int) = ExploreDummySwipableFragment().apply {
            arguments = Bundle().apply {
                putInt("stepcount", stepCount)
                putInt("section", section)
            }
            // The field is also set directly, so section is correct even before onCreate reads it
            // back. stepCount is set only through the arguments.
            this.section = section
        }
    }
}
