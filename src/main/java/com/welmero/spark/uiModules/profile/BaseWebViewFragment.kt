/*
 * Shows a web page in a WebView fragment. The fragment arguments supply the URL, the header title,
 * the choice of close or back icon and whether the loader is shown. loadWebUrl sets up the
 * WebView, attaches ProgressWebViewClient to drive the progress view and registers
 * ShareJsInterface so page script can hand text to shareToWhatsapp or shareText. For two header
 * values the fragment records a screen name and version, and the back callback from onCreate sends
 * them as a click event before navigating up. loadWebUrl and the header logic touch views, so they
 * run from onViewCreated after onCreateView has inflated the layout.
 */
package com.welmero.spark.uiModules.profile

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.constants.ParamConstants
import com.welmero.spark.extensions.toastHandler
import com.spark.angelbroking.R
import app.format.AnalyticsEventFactory
import app.format.ThemeManager
import kotlinx.android.synthetic.main.fragment_webview.*

open class BaseWebViewFragment : BaseFragment() {

    // ShareJsInterface is exposed to page JavaScript under this name, so page script must call
    // ShareLink on an object with exactly this name.
    private val jsInterfaceName = "AvailOfferCallBack"
    private
    // Screen tag used for both the impression and the back-click events while the terms header is
    // shown.
    val termsAndConditionsTag = "s-termsandconditions"
    private
    val rolesResponsibilitiesTag = "s-rolesandresponsibilities-UPI"

    private
    // Source label passed to analytics for back clicks from trackIconClick.
    val backSource = "appback"

    // Read from "to_show_loader" in onViewCreated. When it is false, the progress view is hidden
    // after the first load and on every later link navigation.
    private var showLoader = true

    private val eventClient: EventClient by lazy { EventClient.instance }
    private val analyticsEventBuilder = AnalyticsEventFactory()

    // Set only in the terms and roles branches of onViewCreated. While either field is empty,
    // trackIconClick sends nothing, so other headers produce no back-click event.
    private var currentScreen: String = ""
    private var screenVersion: String = ""

    // Sends plain text to one app package through ACTION_SEND. If that app is not installed,
    // startActivity throws ActivityNotFoundException and a toast is shown instead.
    fun shareToWhatsapp(message: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.setPackage("com.whatsapp")
        intent.putExtra(Intent.EXTRA_TEXT, message)
        try {
            requireActivity().startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            toastHandler("Whatsapp have not been installed.")
        }
    }

    // Wrapping the intent in a chooser lets the user pick any app that accepts text/plain, with
    // "Share Link" as the chooser title.
    private fun shareText(message: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(android.content.Intent.EXTRA_TEXT, message)
        intent.putExtra(Intent.EXTRA_TITLE, " Trading App Invite");
        startActivity(Intent.createChooser(intent, "Share Link"))
    }

    // Open so subclasses can change how the header is hidden. onViewCreated calls it only when the
    // header string is empty.
    open fun hideHeader() {
        webview_header.visibility = View.GONE
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebUrl(webUrl: String?) {
        // A null, empty or whitespace-only URL returns before any setup, so no client or JS
        // interface is attached and nothing loads.
        if (webUrl.isNullOrBlank()) return
        val webView = mWebView
        webView?.run {
            settings.run {
                // JavaScript must be on for page script to reach ShareJsInterface.
                javaScriptEnabled = true
                domStorageEnabled = true
                allowFileAccess = false
                loadWithOverviewMode = true
                useWideViewPort = true
                pluginState = WebSettings.PluginState.ON
                builtInZoomControls = true
                displayZoomControls = false
            }

            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false

            // Set before loadUrl so that the first page's onPageFinished already hides the
            // progress view.
            webViewClient = ProgressWebViewClient()
            // Registered before loadUrl so the interface is present when the first page's scripts
            // run.
            addJavascriptInterface(ShareJsInterface(), jsInterfaceName)
            // Force dark is applied only when the WebView supports the feature and the system is
            // in dark mode. Otherwise the page keeps its own colours.
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                if (ThemeManager.isSystemDarkMode(requireContext())) {
                    WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_ON)
                }

            }

            // Trimming lets an argument with leading or trailing whitespace still load as a valid
            // URL.
            loadUrl(webUrl.trim())
        }
    }

    // Set as the header's listener so taps on empty header space are consumed by the header rather
    // than passing to views behind it.
    private object NoOpClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // no-op, consumes click event
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        saveStatusBarState()
        // The callback is tied to this fragment's lifecycle and created enabled. While the
        // fragment is active, system back comes here and does tracking and then navigateUp,
        // instead of the activity default.
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Tracked before navigating away, while currentScreen and screenVersion still
                    // hold this screen's values.
                    trackIconClick()
                    findNavController().navigateUp()
                }
            })
    }

    private fun trackIconClick() {
        // For example, after the terms header is set, this sends a click with
        // termsAndConditionsTag, "icon", backSource and version "3.0.0.24.1". After the offers
        // header both fields are empty and nothing is sent.
        if (currentScreen.isNotEmpty() && screenVersion.isNotEmpty()) {
            eventClient.trackClick(
                analyticsEventBuilder.createAnalyticsEvent(
                    currentScreen,
                    "click",
                    "icon",
                    backSource,
                    screenVersion,
                    "",
                    ""
                )
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_webview, container, false)
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColourWithDarkIcon(R.color.background_grey)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var headerString = ""
        var showCloseIcon = false
        // With no arguments, the header string stays empty and the header is hidden, no URL loads
        // and showLoader keeps its default of true.
        arguments?.run {
            headerString = getString(ParamConstants.ENABLE_WEBVIEW_HEADER, "")
            showCloseIcon = getBoolean("SHOW_CLOSE_BUTTON_FOR_BACK", false)
            val url: String = getString(ParamConstants.WEBLINK) ?: ""
            loadWebUrl(url)
            // The flag is read after loadWebUrl has started the load, and the progress view is
            // then hidden if the flag is false. It defaults to true when the key is absent.
            showLoader = this.getBoolean("to_show_loader", true)
            if (!showLoader) {
                mProgress?.visibility = View.GONE
            }
        }
        // The header string is matched against the ParamConstants values, and the first match
        // picks the title. Any unmatched non-empty string is shown as the title verbatim.
        when (headerString) {
            ParamConstants.offersRewardsValue() -> {
                webview_header?.visibility = View.VISIBLE
                tvTitle
                    ?.text =
                    getText(R.string.offers_rewards)
            }
            ParamConstants.feedbackValue() -> {
                webview_header?.visibility = View.VISIBLE
                tvTitle
                    ?.text =
                    getText(R.string.feedback)
            }
            ParamConstants.fraudPreventionValue() -> {
                webview_header?.visibility = View.VISIBLE
                tvTitle
                    ?.text =
                    getText(R.string.fraud_prevention)
            }
            ParamConstants.privacyPolicyValue() -> {
                webview_header?.visibility = View.VISIBLE
                tvTitle
                    ?.text =
                    getText(R.string.privacy_policy)
            }
            ParamConstants.termsConditionValue() -> {
                webview_header.visibility = View.VISIBLE
                tvTitle
                    ?.text = getText(R.string.terms_condition)
                // The impression is sent each time the view is created with this header, not once
                // per fragment instance.
                eventClient.trackImpression(
                    this.analyticsEventBuilder
                        .createAnalyticsEvent(
                            termsAndConditionsTag, "impression",
                            "screen", termsAndConditionsTag, "3.0.0.24.0", "", ""
                        )
                )
                currentScreen = termsAndConditionsTag
                screenVersion = "3.0.0.24.1"
            }
            ParamConstants.rolesResponsibilityValue() -> {
                webview_header?.visibility = View.VISIBLE
                tvTitle
                    ?.text =
                    getText(R.string.roles_reponsibility)
                eventClient.trackImpression(
                    this.analyticsEventBuilder
                        .createAnalyticsEvent(
                            rolesResponsibilitiesTag, "impression",
                            "screen", rolesResponsibilitiesTag, "3.0.0.25.0", "", ""
                        )
                )
                currentScreen = rolesResponsibilitiesTag
                screenVersion = "3.0.0.25.1 "
            }
            ParamConstants.riskPolicyValue() -> {
                webview_header?.visibility = View.VISIBLE
                tvTitle
                    ?.text =
                    getText(R.string.risk_policy)
            }
            ParamConstants.aboutUsValue() -> {
                webview_header?.visibility = View.VISIBLE
                tvTitle
                    ?.text =
                    getText(R.string.about_us)
            }

            // Shows the header with a blank title. A true close-button argument picks the close
            // icon, and otherwise the back arrow is used.
            ParamConstants.emptyTitleValue() -> {
                webview_header?.visibility = View.VISIBLE
                tvTitle?.text = ""

                val backIconRes = if (showCloseIcon) {
                    R.drawable.ic_close_sharp
                } else {
                    R.drawable.ic_arrow_back
                }
                ivBack
                    ?.let {
                        it.setImageDrawable(
                            ContextCompat.getDrawable(
                                it.context,
                                backIconRes
                            )
                        )
                    }

                ivBack?.backgroundTintList

            }
            else -> {
                // Fallback for custom titles, for example "Help" is shown as is. An empty string
                // hides the header through hideHeader.
                if (headerString.isNotEmpty()) {
                    webview_header.visibility = View.VISIBLE
                    tvTitle
                        .text = headerString
                } else {
                    hideHeader()
                }
            }
        }

        // The icon goes through the activity's onBackPressed, which dispatches to the callback
        // registered in onCreate. Icon taps are therefore tracked and navigate up just like system
        // back.
        ivBack
            ?.setOnClickListener {
                requireActivity().onBackPressed()
            }
        webview_header
            .setOnClickListener(NoOpClickListener)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Only methods annotated with @JavascriptInterface can be called from the page. ShareLink acts
    // on "whatsapp" or "more", and any other clickButton value is ignored.
    inner class ShareJsInterface {
        @JavascriptInterface
        fun ShareLink(clickButton: String, message: String) {
            when (clickButton) {
                "whatsapp" -> shareToWhatsapp(message)
                "more" -> shareText(message)
            }
        }
    }

    inner class ProgressWebViewClient : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            // Hides the loader when any page finishes, whatever showLoader says.
            mProgress?.visibility = View.GONE
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(
            view: WebView,
            url: String,
            favicon: Bitmap?,
        ) {
            super.onPageStarted(view, url, favicon)
        }

        /**
         * Every link navigation comes through here. The loader is shown or hidden according to
         * showLoader, and the URL is loaded in this same WebView. Returning true tells the WebView
         * the app has handled the link, so it is not opened elsewhere.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (showLoader) {
                mProgress?.visibility = View.VISIBLE
            } else {
                mProgress?.visibility = View.GONE
            }
            view.loadUrl(url)
            return true
        }
    }
}
