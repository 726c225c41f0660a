/*
 * Builds the account screen: user name, app version, fund figures and profile picture. It also
 * wires taps to navigation, KYC nudges, logout and social links, and logs analytics for several of
 * them. onActivityCreated drives setup in a fixed order: it requests fund details and registers
 * the click handlers, observes the login response, shows the cached picture, then asks the server
 * for a fresh one. Fund data flows from FundsViewModel LiveData into three amount labels. Logout
 * goes through a bottom sheet to AccountViewModel.logOutApi, and the resulting loginResponse
 * clears the session through MainViewModel and opens login. Views are found with requireView, so
 * none of this may run before onCreateView has returned the inflated layout.
 */
package com.welmero.spark.accountSettings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.welmero.spark.AppContext
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.constants.ParamConstants
import com.welmero.spark.custom.CustomBottomSheet
import com.welmero.spark.extensions.isConnectedToInternet
import com.welmero.spark.extensions.navigateTo
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.welmero.spark.extensions.setUserImagePlaceHolder
import com.welmero.spark.extensions.showKYCNudgePopUp
import com.welmero.spark.extensions.toastHandler
import com.welmero.spark.uiModules.MainViewModel
import com.welmero.spark.uiModules.accountSettings.AccountViewModel
import com.welmero.spark.uiModules.portfolio.funds.funds.FundsViewModel
import com.spark.angelbroking.R
import de.hdodenhof.circleimageview.CircleImageView
import spark.auth.v3.AuthV3
import spark.fund.v1.FundOuterClass
import app.ui.ids.AnalyticsManager
import app.preferences.AppPrefs2
import app.databinding.AccountSettingsBinding as FragmentAccountBinding
import app.format.AnalyticsEventFactory
import app.format.AppUtils
import app.format.NumberFormats
import app.format.capitalizeWords

class AccountFragment: BaseFragment() {

    private lateinit var fragmentAccountBinding: FragmentAccountBinding
    private val logoutEventName = "logout"
    private val profileEventName = "footerprofile"
    /**
     * accountViewModel and fundsViewModel are scoped to this fragment and rebuilt with it, while
     * mainViewModel is shared with the host activity, so logOut acts on activity-wide state.
     */
    private val accountViewModel: AccountViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val fundsViewModel: FundsViewModel by viewModels()
    private val eventClient by lazy {
        EventClient
    }
    /**
     * One factory instance builds every event this screen sends, through trackEvent or the direct
     * trackImpression calls.
     */
    private val eventBuilder = AnalyticsEventFactory()
    private val screenName = "s-profile"
    private val settingEventName = "setting"
    private val aboutUsEventName = "aboutus"
    private val referEarnEventName = "refernearn"
    private val logoutSettingEventName = "logout"
    private val joinCommunityEventName = "joincommunity"
    private val viewProfileEventName = "viewprofile"

    /**
     * Any emitted response triggers logout and navigation; the response content is not inspected.
     * Tying the observer to viewLifecycleOwner stops delivery once the view is destroyed.
     */
    private fun observeLoginResponse() {
        accountViewModel.loginResponse.observe(viewLifecycleOwner, object : Observer<AuthV3.LoginResponse> {
            override fun onChanged(response: AuthV3.LoginResponse) {
                mainViewModel.logOut()
                navigateToLogin()
            }
        })
    }

    /**
     * Every message from the funds view model shows the same fixed toast; both callback arguments
     * are ignored.
     */
    override fun addMessageCallBack() {
        fundsViewModel.setMessageCallback { _, _ ->
            toastHandler("Unable to load Funds information. Please try after some time")
        }
    }

    /**
     * Fixes the screen name, the "click" type and an empty property, and reorders the arguments:
     * the sub type goes before the name. For example, trackEvent("viewprofile", "3.0.0.5.9",
     * "button", "") builds createAnalyticsEvent("s-profile", "click", "button", "viewprofile",
     * "3.0.0.5.9", "", "").
     */
    private fun trackEvent(eventName: String, eventId: String, eventSubType: String, eventMetadata: String) {
        eventClient.trackClick(
            eventBuilder.createAnalyticsEvent(screenName, "click", eventSubType,
                eventName, eventId, "",
                eventMetadata)
        )
    }

    /**
     * Passes accountFragment as the source destination to the navigateTo extension along with the
     * action to the login screen.
     */
    private fun navigateToLogin() {
        findNavController()
            .navigateTo(R.id.accountFragment, R.id.action_accountfragment_to_loginFragment)
    }

    private fun observeFundsData(){
        fundsViewModel.clientFundResponse.observe(
            viewLifecycleOwner,
            object : Observer<FundOuterClass.GetClientFundResponse> {
                override fun onChanged(response: FundOuterClass.GetClientFundResponse) {
                    // statusCode is a Long, so it is compared with 200L. Only that exact code
                    // fills real figures; any other code shows the dash placeholders below.
                    if(response.statusCode == 200L) {
                        try {
                            // When the response has no data block, the labels keep whatever text
                            // they already had.
                            if (response.hasData()) {
                                val usedMarginText = requireView().findViewById<AppCompatTextView>(R.id.lbl_u_m)
                                usedMarginText.text = resources.getString(R.string.used_margin)

                                val fundsText = requireView().findViewById<AppCompatTextView>(R.id.lbl_f)
                                fundsText.text = resources.getString(R.string.funds)

                                val availableMargin = requireView().findViewById<AppCompatTextView>(R.id.txtAvailableMargin)
                                // Available margin uses formatAmount without a currency symbol,
                                // while used margin and funds use formatAmountWithSymbol. trim
                                // strips any padding the formatter adds.
                                availableMargin.text = NumberFormats.formatAmount(response.data.availableMargin.toString()).trim()

                                val usedMargin = requireView().findViewById<AppCompatTextView>(R.id.txtUsedMargin)
                                usedMargin.text = NumberFormats.formatAmountWithSymbol(response.data.usedMargin.toString()).trim()

                                val funds = requireView().findViewById<AppCompatTextView>(R.id.txtFunds)
                                funds.text = NumberFormats.formatAmountWithSymbol(response.data.funds.toString()).trim()
                            }
                        } catch (e: Exception) {
                            // Any failure while filling the views is only printed, so some labels
                            // may already be updated and the rest left unchanged.
                            e.printStackTrace()
                        }
                    }else{
                        // Placeholder values when the fund details could not be loaded
                        val usedMarginText = requireView().findViewById<AppCompatTextView>(R.id.lbl_u_m)
                        usedMarginText.text = resources.getString(R.string.used_margin)

                        val fundsText = requireView().findViewById<AppCompatTextView>(R.id.lbl_f)
                        fundsText.text = resources.getString(R.string.funds)

                        val availableMargin = requireView().findViewById<AppCompatTextView>(R.id.txtAvailableMargin)
                        // This placeholder has no rupee sign, matching the symbol-free format used
                        // for available margin in the success branch.
                        availableMargin.text = " -"

                        val usedMargin = requireView().findViewById<AppCompatTextView>(R.id.txtUsedMargin)
                        usedMargin.text = "₹ -"

                        val funds = requireView().findViewById<AppCompatTextView>(R.id.txtFunds)
                        funds.text = "₹ -"
                    }
                }
            }
        )
    }

    override fun initializeResources() {
        // The request is issued before the observer is attached. LiveData hands its latest value
        // to an observer once it becomes active, so a fast response is not lost.
        fundsViewModel.getClientFundDetails()
        observeFundsData()
        addMessageCallBack()
        setStatusBarColourWithDarkIcon(R.color.background_grey)

        setUiData()

        // Some rows use the debounced click helper and others a plain setOnClickListener, so only
        // the debounced ones filter rapid repeat taps.
        requireView().findViewById<ConstraintLayout>(R.id.clReport).setOnClickWithDebounce {
            findNavController()
                .navigateTo(
                    R.id.accountFragment,
                    R.id.action_accountFragment_to_PledgeWebViewFragment
                )
        }

        requireView().findViewById<AppCompatImageView>(R.id.imgArrowBack).setOnClickWithDebounce {
            activity?.onBackPressed()
        }

        // Offline taps show a toast and send no event. Online taps send the event whether the user
        // reaches the profile or gets the KYC nudge.
        requireView().findViewById<AppCompatTextView>(R.id.tv_view_profile).setOnClickWithDebounce {
                if (AppContext.applicationContext().isConnectedToInternet()) {
                    if (AppUtils.isKYCVerified) {
                        findNavController()
                                .navigate(R.id.action_accountFragment_to_profile)
                    } else {
                        childFragmentManager.showKYCNudgePopUp()
                    }

                    trackEvent(viewProfileEventName, "3.0.0.5.9", "button", "")
                } else {
                    toastHandler(getString(R.string.internet_connectivity))
                }
        }

        // Each value from the server posts a deferred showProfilePic. A null value leaves the
        // picture untouched and an empty string hides it.
        accountViewModel.profilePic.observe(viewLifecycleOwner, object: Observer<String?> {
            override fun onChanged(fileOutput: String?) {
                // Runs showProfilePic 50 ms later on this thread's looper, if the view still exists,
                // instead of inside
                // onChanged. myLooper() is non-null because LiveData delivers on the main thread.
                Handler(Looper.myLooper()!!).postDelayed({ if (view != null) showProfilePic(fileOutput) }, 50)
            }
        })

        requireView().findViewById<View>(R.id.aboutUsLayout).setOnClickListener {
                findNavController().navigate(R.id.action_accountFragment_to_aboutUsFragment)
                trackEvent(aboutUsEventName, "3.0.0.5.5", "card", "")
        }

        // This row opens app settings without a KYC check or event; the settingLayout handler
        // below gates the same action on KYC and logs first.
        requireView().findViewById<ConstraintLayout>(R.id.clSetting).setOnClickListener {
            findNavController().navigate(R.id.action_accountFragment_to_appSetting)
        }

        requireView().findViewById<ConstraintLayout>(R.id.settingLayout).setOnClickListener {
            trackEvent(settingEventName, "3.0.0.5.3", "icon", "")
            if (AppUtils.isKYCVerified) {
                findNavController()
                    .navigateTo(R.id.accountFragment, R.id.action_accountFragment_to_appSetting)
            } else {
                childFragmentManager.showKYCNudgePopUp()
            }
        }

        requireView().findViewById<ConstraintLayout>(R.id.explorLayout).setOnClickWithDebounce {
            findNavController()
                .navigateTo(
                    R.id.accountFragment,
                    R.id.accountFragment_to_onboardingFragment
                )
        }

        requireView().findViewById<ConstraintLayout>(R.id.clFunds).setOnClickListener {
            // isFromProfile tells the funds screen it was opened from here.
            var bundle = Bundle()
            bundle.putBoolean("isFromProfile",true)
            findNavController()
                .navigateTo(
                    R.id.accountFragment,
                    R.id.action_accountFragment_to_portfolioFundsFragment,
                    bundle
                )
        }

        setupSocialLinks()
    }

    /**
     * The argument only picks the branch: null does nothing, empty hides the image, and any other
     * text shows the picture stored in preferences.
     */
    private fun showProfilePic(fileOutput: String?){
        when(fileOutput?.isEmpty()){
            true ->{
                val imgProfile =  requireView().findViewById<CircleImageView>(R.id.imgProfile)
                imgProfile.visibility = View.GONE
            }
            false ->{
                // Decodes the Base64 picture saved in preferences for the current user id, not the
                // argument. Base64.DEFAULT accepts line breaks inside the encoded text.
                val imageByteArray: ByteArray = Base64.decode(AppPrefs2.getProfilePic(AppPrefs2.getUserId()),
                    Base64.DEFAULT
                )

                // BitmapFactory returns null when the bytes are not a decodable image.
                val bm = BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.size)

                val imgProfile =  requireView().findViewById<CircleImageView>(R.id.imgProfile)
                imgProfile.visibility = View.VISIBLE
                imgProfile.setImageBitmap(bm)
            }
            else -> {}
        }
    }

    /**
     * Fills the name, avatar initials and version label from preferences and AppUtils, then
     * registers the refer-and-earn and logout handlers.
     */
    private fun setUiData() {
        val tvUserName = requireView().findViewById<AppCompatTextView>(R.id.tvUserName)
        tvUserName.text = AppPrefs2.getUserName().capitalizeWords()
        val tvAccountProfile = requireView().findViewById<AppCompatTextView>(R.id.tvAccountProfile)
        tvAccountProfile.setUserImagePlaceHolder(AppPrefs2.getUserName())

        val tvAppVersion = requireView().findViewById<AppCompatTextView>(R.id.tvAppVersion)
        // If versionName() returns "2.1.0" and versionCode() returns 45, the label reads "App
        // version 2.1.0 (45)".
        tvAppVersion.text = "App version " + AppUtils.versionName() + " (" + AppUtils.versionCode() + ")"

        requireView().findViewById<ConstraintLayout>(R.id.referEarnLayout).setOnClickWithDebounce {
            if (AppUtils.isKYCVerified) {
                // The user id and analytics id are inserted into the query string as is, without
                // URL encoding.
                val valueParam: String ="https://mf.brokerage.example/Campaign/ReferMore?ReferralCode=${AppPrefs2.getUserId()}&Id=${
                    AnalyticsManager.getAnalyticsId()
                }&rne_medium=spark"



                val bundle = bundleOf(
                    ParamConstants.WEB_VIEW_URL to valueParam,
                )

                findNavController()
                    .navigateTo(
                        R.id.accountFragment,
                        R.id.action_accountFragment_to_WebViewFragment, bundle
                    )
                trackEvent(referEarnEventName, "3.0.0.5.4", "card", "")
            } else {
                childFragmentManager.showKYCNudgePopUp()
            }
        }

        // Each tap builds a new confirmation sheet. The confirmed path differs by KYC state:
        // verified users go through the logout API, others go straight to the login screen.
        requireView().findViewById<ConstraintLayout>(R.id.layoutLogout).setOnClickWithDebounce{
            val logoutTitle: String = resources.getString(R.string.logout_from_all)
            val logoutDetail: String = resources.getString(R.string.logout_from_all_detail)
            val logoutYesButton: String = resources.getString(R.string.logout)
            val logoutCancelButton: String = "CANCEL"
            val bottomSheet = CustomBottomSheet.newInstance(logoutTitle, logoutDetail, logoutYesButton, logoutCancelButton, 3, false, false, false, true)
            // Sent on every logout tap, before the user answers the sheet.
            eventClient.trackImpression(
                eventBuilder.createAnalyticsEvent(
                    screenName, "click",
                    "icon", profileEventName, "0.0.0.0.16",
                    "", ""
                )
            )
            // The sheet is shown on the activity's fragment manager, not childFragmentManager, so
            // it is not a child of this fragment.
            bottomSheet.show(activity?.supportFragmentManager!!, "LOGOUT_APP")
            // The callback is registered after show. A true result means the user confirmed
            // logout; either answer dismisses the sheet.
            bottomSheet.setResultCallback {
                if (it) {
                    if (AppUtils.isKYCVerified) {
                        // The API result reaches observeLoginResponse, which clears the session
                        // and navigates. This branch therefore does not navigate itself.
                        accountViewModel.logOutApi(AppPrefs2.getUserMobile(),"",AppPrefs2.getAppId())
                        // The same five fields go to both analytics back ends, as a map for one
                        // and a Bundle for the other.
                        val defaultEventParams = mutableMapOf<String, Any>(
                            Pair("screen_name", screenName)
                        )
                        defaultEventParams["event_type"] = "click"
                        defaultEventParams["event_sub_type"] = "icon"
                        defaultEventParams["event_property"] = ""
                        defaultEventParams["event_metadata"] = ""
                        AnalyticsManager.getClevertapAPI()
                            ?.pushEvent(logoutEventName, defaultEventParams)
                        AnalyticsManager.getFirebaseAnalytics()?.logEvent(logoutEventName, Bundle().also {
                            it.putString("screen_name", screenName)
                            it.putString("event_type", "click")
                            it.putString("event_sub_type", "icon")
                            it.putString("event_property", "")
                            it.putString("event_metadata", "")
                        })
                    } else {
                        // launchWhenResumed suspends the navigation until this fragment is
                        // resumed. The mobile_number_input_screen flag is passed to the login
                        // destination.
                        lifecycleScope.launchWhenResumed {
                            findNavController()
                                .navigateTo(
                                    R.id.accountFragment, R.id.action_accountfragment_to_loginFragment,
                                    bundleOf("mobile_number_input_screen" to true)
                                )
                        }
                    }
                    bottomSheet.dismiss()
                } else {
                    bottomSheet.dismiss()
                }
            }
            // Logged on every tap, whether the user later confirms or cancels, because it runs
            // right after the sheet is set up.
            trackEvent(logoutSettingEventName, "3.0.0.5.7", "icon", "")
        }
    }

    /**
     * Most icons first target the native app with setPackage. When that app is missing,
     * startActivity throws ActivityNotFoundException and the same web address opens in the default
     * handler instead. The fallback startActivity is not wrapped, and the event is sent after
     * either path.
     */
    private fun setupSocialLinks() {
        requireView().findViewById<AppCompatImageView>(R.id.iv_insta).setOnClickWithDebounce {
            try {
                val uri: Uri = Uri.parse("https://instagram.com/examplebrokerage")
                val likeIng = Intent(Intent.ACTION_VIEW, uri)
                likeIng.setPackage("com.instagram.android")
                startActivity(likeIng)
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://instagram.com/examplebrokerage")
                    )
                )
            }
            trackEvent(joinCommunityEventName, "3.0.0.5.8", "icon", "{icon clicked:instagram}")
        }
        requireView().findViewById<AppCompatImageView>(R.id.iv_youtube).setOnClickWithDebounce {
            try {
                var intent = Intent(Intent.ACTION_VIEW)
                intent.`package` = "com.google.android.youtube"
                intent.data = Uri.parse("https://youtube.com/c/examplebrokerage")
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://youtube.com/c/examplebrokerage")
                    )
                )
            }
            trackEvent(joinCommunityEventName, "3.0.0.5.8", "icon", "{icon clicked:youtube}")
        }
        requireView().findViewById<AppCompatImageView>(R.id.iv_facebook).setOnClickWithDebounce {
            try {
                activity?.packageManager!!.getApplicationInfo("com.facebook.katana", 0).let {
                    if (it.enabled) {
                        val uri: Uri = Uri.parse("fb://facewebmodal/f?href=${"https://m.facebook.com/ExampleBrokerageCo"}")
                        val likeIng = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(likeIng)
                    } else {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://m.facebook.com/ExampleBrokerageCo")
                            )
                        )
                    }
                }
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://m.facebook.com/ExampleBrokerageCo")
                    )
                )
            } catch (e: PackageManager.NameNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://m.facebook.com/ExampleBrokerageCo")
                    )
                )
            }
            trackEvent(joinCommunityEventName, "3.0.0.5.8", "icon", "{icon clicked:facebook}")
        }
        requireView().findViewById<AppCompatImageView>(R.id.iv_linkedIn).setOnClickWithDebounce {
            try {
                var intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://www.linkedin.com/company/example-brokerage")
                intent.setPackage("com.linkedin.android")
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.linkedin.com/company/example-brokerage")
                    )
                )
            }
            trackEvent(joinCommunityEventName, "3.0.0.5.8", "icon", "{icon clicked:linkedin}")
        }
        requireView().findViewById<AppCompatImageView>(R.id.iv_twitter).setOnClickWithDebounce {
            try {
                var intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://mobile.twitter.com/examplebrokerageco")
                intent.setPackage("com.twitter.android")
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://mobile.twitter.com/examplebrokerageco")
                    )
                )
            }
            trackEvent(joinCommunityEventName, "3.0.0.5.8", "icon", "{icon clicked:twitter}")
        }

    }

    /**
     * Order matters: initializeResources attaches the profilePic observer before the server
     * request at the end, so its result is delivered.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeResources()
        observeLoginResponse()
        // Shows the cached picture immediately, so the screen is not blank while the server
        // request runs.
        showProfilePic(    AppPrefs2.getProfilePic(AppPrefs2.getUserId()))
        // Any value stored under "updated_profile" on this back-stack entry's saved state reloads
        // the picture from preferences; the value itself is ignored.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>(
            "updated_profile"
        )?.observe(viewLifecycleOwner, Observer<String?> { _ ->
            showProfilePic(AppPrefs2.getProfilePic(AppPrefs2.getUserId()))
        })

        // The result is delivered through accountViewModel.profilePic to the observer registered
        // in initializeResources.
        accountViewModel.getProfilePicCallWithClientId(AppPrefs2.getUserId())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept, but the rest of the fragment finds views through requireView rather
        // than through the binding's fields.
        fragmentAccountBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_account, container, false)
        return fragmentAccountBinding.root
    }

    /**
     * Both impressions fire on every resume, including returning from screens opened here. The
     * second carries the client name from preferences in its metadata.
     */
    override fun onResume() {
        super.onResume()
        eventClient.trackImpression(
            eventBuilder.createAnalyticsEvent(screenName, "click",
                "icon", profileEventName, "0.0.0.0.16",
                "", "")
        )
        eventClient.trackImpression(
            eventBuilder.createAnalyticsEvent(screenName, "impression", "screen", screenName, "3.0.0.5.0", "", "{client name:${AppPrefs2.getUserName()}}")
        )
    }

    override fun onStop() {
        accountViewModel.profilePic.removeObserver(object: Observer<String> {
            override fun onChanged(t: String?) {
                viewLifecycleOwner
            }

        })
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
