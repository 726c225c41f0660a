/*
 * Builds the About Us screen. After the layout is inflated through data binding, each info row
 * gets a click handler: one dials the number shown, one opens an email draft, one moves to the
 * membership screen, and the rest open an in-app web page by passing a URL and title to one shared
 * WebView action. Exchange chips are inflated at run time into a flow layout, and each chip opens
 * its own web page. Several row clicks, the screen impression in onResume and the system back
 * press are sent to EventClient as events built by AnalyticsEventFactory, all tagged with the same
 * screen name.
 */
package com.welmero.spark.uiModules.accountSettings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.constants.ParamConstants
import com.welmero.spark.extensions.navigateTo
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.nex3z.flowlayout.FlowLayout
import com.spark.angelbroking.R
import app.ui.ids.ViewIds
import app.advisory.constants.WebUrls
import app.databinding.FlowCardBinding
import app.format.AnalyticsEventFactory

class AboutUsFragment : BaseFragment() {

    /**
     * Holds the data-binding object that onCreateView assigns; it is null until then.
     */
    private var fragmentAboutUsBinding: FlowCardBinding?=null
    /**
     * Resolved on first use, so the shared EventClient instance is read only when the first event
     * is sent.
     */
    private val eventClient: EventClient by lazy { EventClient.instance }
    private val tracker = AnalyticsEventFactory()
    /**
     * Passed as the screen field of every event this fragment builds, and also as the target of
     * the impression event.
     */
    private val screenName = "s-aboutus"

    /**
     * Looks up each row by id in the inflated view and attaches its handler; requireView() throws
     * if this runs before onCreateView has returned a view.
     */
    private fun setupClickListeners() {
        val btnBackImg = requireView().findViewById<AppCompatImageView>(ViewIds.imgArrowBackAbout)
        // onBackPressed on the host activity goes through its back dispatcher, so the callback
        // added in onActivityCreated handles this tap too: it logs the back event and navigates
        // up.
        btnBackImg.setOnClickWithDebounce {
            activity?.onBackPressed()
        }

        val callLayout = requireView().findViewById<ConstraintLayout>(ViewIds.mobile_numLayout)

        callLayout.setOnClickListener {
            // ACTION_DIAL only fills the dialer with the number and needs no call permission; the
            // number is read from the text view at tap time, so it follows whatever text the
            // layout shows.
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data =
                Uri.parse(("tel: " + requireView().findViewById<AppCompatTextView>(ViewIds.tv_mobile_num_detail).text))
            startActivity(callIntent)

        }

        val emailLayout = requireView().findViewById<ConstraintLayout>(ViewIds.emailLayout)

        emailLayout.setOnClickListener {
            // ACTION_VIEW on a mailto URI lets the user's mail app open a draft, and the subject
            // extra pre-fills its subject line.
            val Email = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("mailto:support@brokerage.example")
            )
            Email.putExtra(Intent.EXTRA_SUBJECT, "Feedback:")
            startActivity(Email)

        }

        val membershipLayout = requireView().findViewById<ConstraintLayout>(ViewIds.clMemebership)

        membershipLayout.setOnClickListener {
            // Uses a direct navigation action rather than the WebView route, and logs the click
            // after navigating.
            findNavController().navigate(R.id.action_aboutUsFragment_to_memberShipDetailsFragment)
            eventClient.trackClick(tracker.createAnalyticsEvent(screenName, "click", "text", WebUrls.getMembershipDetailsKey(), "3.0.0.22.1", "", ""))
        }

        val websiteLayout = requireView().findViewById<ConstraintLayout>(ViewIds.websiteayout)

        websiteLayout.setOnClickListener {
            // Every web row builds the same two-key bundle of URL and title and goes through the
            // same WebView action; only the values read from WebUrls and ParamConstants differ.
            // This row logs no click event.
            val bundle = bundleOf(
                ParamConstants.getUrlKey() to WebUrls.getBaseUrl(),
                ParamConstants.getTitleKey() to ParamConstants.getWebsiteTitle()
            )
            findNavController().navigateTo(R.id.aboutUsFragment, R.id.action_aboutUsFragment_to_WebViewFragment, bundle)
        }

        val antiFraudPreventionLayout = requireView().findViewById<ConstraintLayout>(ViewIds.clFraudPrevention)

        antiFraudPreventionLayout.setOnClickListener {
            val bundle = bundleOf(
                ParamConstants.getUrlKey() to WebUrls.getFraudPreventionUrl(),
                ParamConstants.getTitleKey() to ParamConstants.getFraudPreventionTitle()
            )
            findNavController().navigateTo(R.id.aboutUsFragment, R.id.action_aboutUsFragment_to_WebViewFragment, bundle)
            eventClient.trackClick(tracker.createAnalyticsEvent(screenName, "click", "text", WebUrls.getFraudPreventionKey(), "3.0.0.22.2", "", ""))
        }

        val privacyPolicyLayout = requireView().findViewById<ConstraintLayout>(ViewIds.clPrivacy)

        privacyPolicyLayout.setOnClickListener {
            val bundle = bundleOf(
                ParamConstants.getUrlKey() to WebUrls.getPrivacyPolicyUrl(),
                ParamConstants.getTitleKey() to ParamConstants.getPrivacyPolicyTitle()
            )
            findNavController().navigateTo(R.id.aboutUsFragment, R.id.action_aboutUsFragment_to_WebViewFragment, bundle)

            eventClient.trackClick(tracker.createAnalyticsEvent(screenName, "click", "text", WebUrls.getPrivacyPolicyKey(), " 3.0.0.22.3", "", ""))
        }

        val riskPolicyLayout = requireView().findViewById<ConstraintLayout>(ViewIds.clRiskPolicy)

        riskPolicyLayout.setOnClickListener {
            val bundle = bundleOf(
                ParamConstants.getUrlKey() to WebUrls.getRiskPolicyUrl(),
                ParamConstants.getTitleKey() to ParamConstants.getRiskPolicyTitle()
            )
            findNavController().navigateTo(R.id.aboutUsFragment, R.id.action_aboutUsFragment_to_WebViewFragment, bundle)
            eventClient.trackClick(tracker.createAnalyticsEvent(screenName, "click", "text", WebUrls.getRiskPoliciesKey(), "3.0.0.22.5", "", ""))
        }

        val tncLayout = requireView().findViewById<ConstraintLayout>(ViewIds.clTermsCondition)

        tncLayout.setOnClickListener {
            val bundle = bundleOf(
                ParamConstants.getUrlKey() to WebUrls.getTermsUrl(),
                ParamConstants.getTitleKey() to ParamConstants.getTermsTitle()
            )
            findNavController().navigateTo(R.id.aboutUsFragment, R.id.action_aboutUsFragment_to_WebViewFragment, bundle)
            eventClient.trackClick(tracker.createAnalyticsEvent(screenName, "click", "text", WebUrls.getTermsKey(), " 3.0.0.22.4", "", ""))
        }

        val upiRolesLayout = requireView().findViewById<ConstraintLayout>(ViewIds.clRolesResp)

        upiRolesLayout.setOnClickListener {
            val bundle = bundleOf(
                ParamConstants.getUrlKey() to WebUrls.getUpiRolesUrl(),
                ParamConstants.getTitleKey() to ParamConstants.getUpiRolesTitle()
            )
            findNavController().navigateTo(R.id.aboutUsFragment, R.id.action_aboutUsFragment_to_WebViewFragment, bundle)
            eventClient.trackClick(tracker.createAnalyticsEvent(screenName, "click", "text", WebUrls.getUpiRolesKey(), "3.0.0.22.6", "", ""))
        }
    }

    /**
     * Adds one tappable chip per map entry to the flow layout; mutableMapOf keeps insertion order,
     * so the chips appear in the order the entries are written below.
     */
    private fun populateExchanges() {
        val exchanges: Map<String, String> = mutableMapOf(
            "BSE" to "https://www.bseindia.com/",
            "NSE" to "https://www.nseindia.com/",
            "NCDEX" to "https://www.ncdex.com/home.htm",
            "SEBI" to "https://www.sebi.gov.in/",
            "MCX-SX" to "https://www.msei.in/",
            "SCORES" to "https://scores.gov.in/scores/Welcome.html",
            "MCX" to "https://www.mcxindia.com/"
        )

        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        for (exchange in exchanges){
            // Inflated with no parent, so the root's layout params from XML are dropped and the
            // flow layout applies its defaults when addView runs.
            val v = inflater.inflate(R.layout.view_about_us_exchange, null, false)
            val tvExchangeValue  = v.findViewById<AppCompatTextView>(ViewIds.tv_exchange_value)
            tvExchangeValue.text = exchange.key

            // The lambda captures this loop's entry, so each chip opens its own URL, while all
            // chips share the website title.
            v.setOnClickListener {
                // The loader flag is the negation of an exact, case-sensitive match on the key, so
                // only that one key gives false and every other key gives true.
                val bundle = bundleOf(
                    ParamConstants.getUrlKey() to exchange.value,
                    ParamConstants.getTitleKey() to ParamConstants.getWebsiteTitle(),
                    // the NCDEX page is opened without the loader
                    "to_show_loader" to (!exchange.key.equals("NCDEX"))
                )
                findNavController().navigateTo(R.id.aboutUsFragment, R.id.action_aboutUsFragment_to_WebViewFragment, bundle)
            }
            // The flow layout is looked up again on each pass, and the chips are appended in loop
            // order.
            val exchangesFlowLayout = requireView().findViewById<FlowLayout>(ViewIds.flow_exchange)
            exchangesFlowLayout.addView(v)
        }
    }

    /**
     * Runs after onCreateView, so requireView() inside both setup methods finds the inflated
     * layout.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupClickListeners()
        populateExchanges()
        // Registered with this fragment as lifecycle owner, so the callback intercepts back
        // presses only while the fragment is started and is removed when it is destroyed; it logs
        // the back event and then pops to the previous destination.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            eventClient.trackClick(tracker.createAnalyticsEvent(screenName, "click", "icon", WebUrls.getAppBackKey(), "3.0.0.22.7", "", ""))
            findNavController().navigateUp()
        }
    }

    override fun onCreateView(

        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {
        // Inflate the layout for this fragment
        fragmentAboutUsBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_about, container, false
        )

        // The !! holds because inflate has just assigned the field.
        return fragmentAboutUsBinding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back to this screen from a web page or the membership
        // screen logs another impression.
        eventClient.trackImpression(tracker.createAnalyticsEvent(screenName, "impression", "screen", screenName, " 3.0.0.22.0", "", ""))
        setStatusBarColourWithDarkIcon(R.color.background_grey)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
