/*
 * Shows the welcome screen, with an auto-scrolling benefits carousel and a login/sign-up button
 * that opens the mobile-number bottom sheet. The data-binding object is inflated in onCreateView
 * and wired to the view model in onActivityCreated, which then sets up the views. Arguments read
 * during that setup set two flags, and the next onResume uses them to open the mobile-number or
 * OTP bottom sheet once. Each resume also sends an impression event, plus a one-time first-launch
 * event guarded by a stored preference.
 */
package com.welmero.spark.uiModules.signuplogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.spark.angelbroking.R
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.extensions.navigateTo
import com.welmero.spark.extensions.runWhenConnected
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.welmero.spark.extensions.toastHandler
import app.databinding.LoginSignUpBinding3 as FragmentLoginSignUpBinding
import app.format.AnalyticsEventFactory
import app.format.AnalyticsLogger
import app.format.AppUtils
import app.preferences.AppPrefs2 as AppPrefs
import app.ui.login.banner.BenefitsPageChangeListener
import app.ui.login.banner.BenefitsPagerAdapter
import app.ui.login.banner.DepthPageTransformer
import java.util.Timer
import kotlinx.android.synthetic.main.fragment_login_sign_up.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginSignUpFragment : BaseFragment() {
    /**
     * Looks up a child of the fragment's root view by id; returns null while no view exists,
     * before onCreateView or after the view is destroyed.
     */
    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)

    /**
     * Next page index the auto-scroll loop selects. From 0 the loop selects 0, 1, 2, then sees 3,
     * resets to 0 and selects 0 again, unless something else changes the value in between.
     */
    var currentPage = 0

    /**
     * Set from the "mobile_number_input_screen" argument; when true, the next onResume opens the
     * mobile-number bottom sheet.
     */
    private var mobileNumberInputScreen = false

    /**
     * Set from the "mobile_otp_input_screen" argument; when true and the mobile-number flag is
     * false, the next onResume opens the OTP bottom sheet.
     */
    private var otpInputScreen = false

    private lateinit var fragmentLoginSignUpBinding: FragmentLoginSignUpBinding

    private var timer: Timer? = null

    /**
     * Gap between auto-scroll steps; 100 steps at 800 ms make the carousel move for about 80
     * seconds.
     */
    val DELAY_MS: Long = 800//Delay in milliseconds before task is to be executed.

    /**
     * One-shot guard: cleared after the first argument-driven navigation, so later resumes never
     * reopen a bottom sheet.
     */
    private var shouldNavigate = true
    private val eventClient: EventClient by lazy{
        EventClient.instance
    }

    private val eventBuilder:AnalyticsEventFactory= AnalyticsEventFactory()
    private val screenName = "s-welcomescreen"
    private val flowName = "signup"

    private val viewModel: LoginSignUpViewModel by viewModels<LoginSignUpViewModel>()

    /**
     * Runs after onCreateView, so the lateinit binding is already set when the view model is
     * attached and the views are initialised.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        fragmentLoginSignUpBinding.viewModel = viewModel
        initViews()
        addMessageCallBack()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        fragmentLoginSignUpBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_login_sign_up,
                container,
                false
        )
        return fragmentLoginSignUpBinding.root
    }

    override fun onPause() {
        super.onPause()
        // Together with readArguments running only from onActivityCreated, clearing the flags here
        // means that resuming from a pause does not open a sheet again.
        mobileNumberInputScreen = false
        otpInputScreen = false
        timer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        if (shouldNavigate) {
            if (mobileNumberInputScreen) {
                shouldNavigate = false
                findNavController().navigateTo(
                    R.id.loginSignUpFragment,
                    R.id.action_loginSignupFragment_to_loginInputMobileNumberBottomSheet
                )
            } else if (otpInputScreen) {
                shouldNavigate = false
                findNavController().navigateTo(
                        R.id.loginSignUpFragment,
                        R.id.action_loginSignupFragment_to_otpInputBottomSheet,
                        bundleOf("mobile_otp_input_screen" to otpInputScreen)
                )
            }
        }

        // Defaults to true, so a missing preference counts as a first launch; it is saved as false
        // right after tracking, so the event fires once per stored preference set.
        if (AppPrefs.getBooleanPref("firsttimelaunch", "APP_PREF_V.1", true)) {
            eventClient.trackImpression(
                eventBuilder.createAnalyticsEvent(
                    screenName, "firsttimelaunch", "applaunch", "appinstall",
                    "0.0.0.0.4", "firsttimelaunch", "{screen resolution: "+AppUtils.getScreenResolution(requireContext())+"}",
                    AppPrefs.getPrefString("utm_source", "APP_PREF_V.1", ""),
                    AppPrefs.getPrefString("utm_medium", "APP_PREF_V.1", ""),
                    AppPrefs.getPrefString("utm_campaign", "APP_PREF_V.1", ""),
                    AppPrefs.getPrefString("utm_content", "APP_PREF_V.1", ""),
                    AppPrefs.getPrefString("utm_metadata", "APP_PREF_V.1", "")
                )
            )
            AppPrefs.saveBooleanPref(false, "APP_PREF_V.1", "firsttimelaunch")
        }

        // Sent on every resume, including the first-launch case above.
        eventClient.trackImpression(
            eventBuilder.createAnalyticsEvent(
                screenName, "impression", "screen", screenName,
                "1.0.0.1.0", "", ""
            )
        )
    }

    override fun addMessageCallBack() {
        // Errors always show the generic error string instead of the message; non-error messages
        // show only when not blank.
        viewModel.setMessageCallback { message: String, isError: Boolean ->
            if (isError) {
                toastHandler(resources.getString(R.string.generic_error))
            } else {
                if (message.isNotBlank()) {
                    toastHandler(message)
                }
            }
        }
    }

    fun initViews() {
        setStatusBarColourWithDarkIcon(R.color.white_color)
        // The first entry of the benefits array is used as the title.
        tvTitle.text =
                resources.getStringArray(R.array.login_angel_benefits)[0]
        setViewPager()
        setUpClickListener()
        readArguments()
        AnalyticsLogger.logOnboardingEvent("spark_home_screen", "home_screen_load")
        AnalyticsLogger.logScreenViewEvent("spark_home_screen", AppPrefs.getPrefString("tvc_client_id", "APP_PREF_V.1", ""))
    }

    private fun readArguments() {
        // Missing arguments or a missing key both give false.
        mobileNumberInputScreen = arguments?.getBoolean("mobile_number_input_screen") ?: false
        otpInputScreen = arguments?.getBoolean("mobile_otp_input_screen") ?: false
    }

    private fun setUpClickListener() {
        btnLoginSignUp?.setOnClickWithDebounce {
            runWhenConnected {
                eventClient.trackClick(
                    eventBuilder.createAnalyticsEvent(
                        screenName, "click", "button", flowName,
                        "1.0.0.1.1", "", ""
                    )
                )
                AnalyticsLogger.logOnboardingEvent("spark_home_screen", "home_screen_login_click")
            }
            // The navigation sits outside the runWhenConnected block, so it runs on every
            // debounced click, while only the tracking depends on that helper.
            findNavController().navigateTo(
                R.id.loginSignUpFragment,
                R.id.action_loginSignupFragment_to_loginInputMobileNumberBottomSheet
            )
        }
    }

    private fun setViewPager() {
        with(viewPager!!) {
            adapter = BenefitsPagerAdapter()
            setPageTransformer(true, DepthPageTransformer())
        }
        tabIndicator.setupWithViewPager(viewPager)
        // The listener receives this fragment as well as the pager.
        viewPager!!.addOnPageChangeListener(BenefitsPageChangeListener(viewPager, this))
        // Auto-scrolls the benefits pager, wrapping back to the first page after the fourth.
        lifecycleScope.launch {
            // Launched in the fragment's lifecycleScope, so the loop is cancelled when the
            // fragment is destroyed; otherwise it stops after 100 steps.
            for (i in 1..100) {
                delay(DELAY_MS)
                if(currentPage == 3){
                    currentPage = 0
                }
                // The post-increment passes the current index and then advances it, so the value
                // read at the next step is one past the page just shown.
                viewPager?.setCurrentItem(currentPage++, true)
            }
        }
    }

}
