/*
 * Runs the e-sign step by fetching an XML document to sign from the server, passing it to an
 * external e-sign activity, parsing the signed XML that activity returns, and posting it back
 * before moving to the next screen. The view model's isSDKCallRequired chooses between this in-app
 * flow and navigating to a web e-sign screen. setESignSDKFlow either requests a fresh XML or
 * resends a signed one already stored in nsdl_xml. Observers on esignXml and response toggle the
 * e-sign button and the progress indicator for each status. While the fragment is resumed, a
 * handler-driven runnable auto-advances an instruction pager every three seconds.
 */
package com.welmero.kycsdkspark.ui.modules.esign

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.welmero.kycsdkspark.BR
import com.welmero.kycsdkspark.BaseApplication
import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.common.BaseFragment
import com.welmero.kycsdkspark.common.EventObserver
import com.welmero.kycsdkspark.data.model.request.esign.ESignXmlRequest
import com.welmero.kycsdkspark.data.model.response.esign.ESignXmlResponse
import com.welmero.kycsdkspark.data.model.response.esign.XmlData
import com.welmero.kycsdkspark.databinding.KycFragmentEsignBinding
import com.welmero.kycsdkspark.utils.Constants
import com.welmero.kycsdkspark.utils.Resource
import com.welmero.kycsdkspark.utils.Status
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.nsdl.egov.esignaar.NsdlEsignActivity
import org.json.JSONObject
import org.json.XML

class ESignFragment : BaseFragment<KycFragmentEsignBinding, ESignViewModel>() {
    lateinit var mAdapter: ESignViewPagerAdapter
    lateinit var viewPager: ViewPager
    /**
     * Current pager index, written both by the page-change listener and by the auto-advance
     * runnable, so a manual swipe changes where auto-advance continues from.
     */
    private var page = 0


    private var documentUploadedVia: String? = null
    /**
     * Tags the e-sign activity launch in gotoEsignSDK so onActivityResult can recognise its
     * result.
     */
    private val REQUEST_CODE = 100;
    /**
     * Signed XML accepted by parseXml; an empty value means nothing is signed yet, so
     * setESignSDKFlow fetches a new XML instead of resending. It is cleared once the server
     * reports success.
     */
    private var nsdl_xml = "";
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Flips on each false emission of isSDKCallRequired, so only every other false value navigates
     * to the web screen. A LiveData observer receives the latest value again when the view is
     * recreated, and this flag makes that re-delivery reset the flag instead of navigating a
     * second time.
     */
    private var webESignOpened = false
    @SuppressLint
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        subscribeObservers()
        checkEKYC()
        mViewModel?.analyticsAddESignImpression()
        viewPager = view.findViewById<View>(R.id.photos_viewpager) as ViewPager
        mAdapter = context?.let { ESignViewPagerAdapter(it) }!!
        viewPager.adapter = mAdapter
        viewPager.currentItem = 0
        // Keeps two pages on each side of the current one alive, so the auto-advance does not
        // rebuild neighbouring pages.
        viewPager.offscreenPageLimit = 2
        var tvTabTitle = requireView().findViewById<TextView>(R.id.tv_pager);
        tvTabTitle.text = getString(R.string.kyc_enter_your_aadhar)
        val tabLayout = view.findViewById<View>(R.id.kyc_tab_layout) as TabLayout
        // Passing true lets the tab indicators refresh when the adapter's data changes.
        tabLayout.setupWithViewPager(viewPager, true)

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageSelected(position: Int) {
                Log.i("TAG", "position: $position")
                // Page 0 shows the Aadhaar-entry heading; every later page shows the OTP-submit
                // heading.
                if (position==0){
                    var tvTabTitle = requireView().findViewById<TextView>(R.id.tv_pager);
                    tvTabTitle.text = getString(R.string.kyc_enter_your_aadhar)
                }else{
                    var tvTabTitle = requireView().findViewById<TextView>(R.id.tv_pager);
                    tvTabTitle.text = getString(R.string.kyc_enter_otp_submit)
                }
                page = position
            }
        })
    }

    private fun subscribeObservers() {

        mViewModel?.esignXml?.observe(viewLifecycleOwner,
            EventObserver { xmlResponse: Resource<ESignXmlResponse> ->
                when (xmlResponse.status) {
                    Status.SUCCESS -> {
                        hideProgress()
                        requireView().findViewById<AppCompatButton>(R.id.btn_esign).isEnabled = true
                        // If the response body or its list is null, the only effects are the
                        // hidden progress indicator and the re-enabled button.
                        xmlResponse.data?.data?.let { xmlDataList ->
                            if (xmlDataList.isNotEmpty()) {
                                // Only the first XML entry is sent for signing; any further
                                // entries are ignored.
                                gotoEsignSDK(xmlDataList[0])
                                mViewModel?.analyticsGetEsignAPI(setMetadata("/esign/Request", "true", "success"))
                            } else {
                                showMessage(xmlResponse.data!!.message)
                                mViewModel?.analyticsGetEsignAPI(setMetadata("/esign/Request", "false", xmlResponse.data!!.message))
                            }
                        }
                    }
                    Status.ERROR -> {
                        hideProgress()
                        requireView().findViewById<AppCompatButton>(R.id.btn_esign).isEnabled = true
                        showMessage(getString(R.string.kyc_api_failed))
                        mViewModel?.analyticsGetEsignAPI(setMetadata("/esign/Request", "false", getString(R.string.kyc_api_failed)))
                    }
                    Status.LOADING -> {
                        showProgress()
                        requireView().findViewById<AppCompatButton>(R.id.btn_esign) .isEnabled = false
                    }
                }
            })


        mViewModel?.response?.observe(viewLifecycleOwner, EventObserver { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    requireView().findViewById<AppCompatButton>(R.id.btn_esign).isEnabled = true
                    hideProgress()
                    // Throws if a success carries no body; a body whose status is false changes
                    // nothing beyond re-enabling the button.
                    response.data!!.let {
                        if (it.status) {
                            // Cleared so a later SDK flow requests a new XML instead of resending
                            // this one.
                            nsdl_xml = ""
                            redirectFragment()
                        }
                    }
                }
                Status.ERROR -> {
                    requireView().findViewById<AppCompatButton>(R.id.btn_esign).isEnabled = true
                    hideProgress()
                    showMessage(getString(R.string.kyc_api_failed))
                    mViewModel?.analyticsSendEsignAPI(setMetadata("/esign/Response", "false", getString(R.string.kyc_api_failed)))
                }
                Status.LOADING -> {
                    requireView().findViewById<AppCompatButton>(R.id.btn_esign).isEnabled = false
                    showProgress()
                }
            }
        })


        // This uses a plain Observer rather than EventObserver, so a value that is delivered again
        // reaches this branch logic again.
        mViewModel?.isSDKCallRequired?.observe(viewLifecycleOwner, Observer { isSDKCall ->
                    if (isSDKCall) {
                        setESignSDKFlow()
                    } else if (webESignOpened) {
                        webESignOpened = false
                    } else {
                        webESignOpened = true
                        findNavController().navigate(R.id.kycAction_kyc_esign_to_kyc_esign_web)
                    }
                })
    }

    private fun redirectFragment() {
        // The flag defaults to false, and a null view model also gives null here; both cases take
        // the refer route.
        var isIpvRequired = mViewModel?.preference?.getBoolean("isIpvRequired", false)

        if (isIpvRequired == true) {
            findNavController().navigate(R.id.kycAction_kyc_esign_to_kyc_uploadselfie)
        } else {
            findNavController().navigate(R.id.kycAction_kyc_esign_to_kyc_refer)
        }
        mViewModel?.callAnalyticsAPI()
        setAppsFlyerEvents()
        setFirebaseEvent_proceed()
    }

    override fun getLayout(): Int {
        return R.layout.kyc_fragment_esign
    }

    override fun getViewModelClass(): Class<ESignViewModel> {
        return ESignViewModel::class.java
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    private fun initUi() {
        // Kotlin's nullable equals returns false for a null receiver, so an unset
        // documentUploadedVia selects step 6.
        if (documentUploadedVia.equals(Constants.DocumentUploadVia.KRA.value)) {
            actionBarListener.onStepChanged(5)
        } else {
            actionBarListener.onStepChanged(6)
        }
        actionBarListener.updateTitle(getString(R.string.kyc_aadhar_esign))
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        setFirebaseEvent_screen()
    }

    private fun checkEKYC() {
        val preferences = mViewModel?.preference
        documentUploadedVia = preferences?.getString("DocumentUploadedVia", Constants.DocumentUploadVia.MANUAL.value)
    }

    private fun callGetXmlApi() {
        // No request is built or sent when the device id is null.
        val eSignXmlRequest = mViewModel?.deviceId?.let { deviceId -> ESignXmlRequest(deviceId,"PROD") }
        if (eSignXmlRequest != null) {
            mViewModel?.getESignXml(eSignXmlRequest)
        }
    }

    override fun onPause() {
        super.onPause()
        mViewModel?.callAnalyticsAPI()
        // Removing the runnable on pause and posting it on resume means the pager auto-advances
        // only while the fragment is visible, and each resume starts a single chain.
        handler.removeCallbacks(runnable)
    }

    override fun onResume() {
        super.onResume()
        handler.postDelayed(runnable, delay.toLong())
    }

    private fun gotoEsignSDK(xmlData: XmlData) {
        try {
            val intent = Intent(activity, NsdlEsignActivity::class.java)
            intent.putExtra("msg", xmlData.xml)
            intent.putExtra("env", "PROD")
            intent.putExtra("returnUrl", "com.welmero.kycsdkkit.esign.ESignFragment")
            // The activity is started from the host activity; cancelled results are dropped by the
            // check in onActivityResult.
            activity?.startActivityForResult(intent, REQUEST_CODE)


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE && resultCode == AppCompatActivity.RESULT_OK) {
            // Throws if RESULT_OK arrives without an intent.
            val signedResponse = data!!.getStringExtra("signedResponse")
            if (!TextUtils.isEmpty(signedResponse)) {
                parseXml(signedResponse!!)
            } else {
                requireView().findViewById<AppCompatButton>(R.id.btn_esign).isEnabled = true
            }
            // This is logged for any RESULT_OK, including an empty signed response or one that
            // parseXml later rejects.
            mViewModel?.analyticsAddESignSuccess()
        }
    }

    private fun parseXml(xml: String) {
        try {
            // XML attributes become JSON keys under the root element, so <EsignResp status="0"
            // errMsg="x"/> takes the branch below and shows "x". Only status "1" goes on to the
            // server call.
            val responseJson = XML.toJSONObject(xml)
            val esignResp = responseJson.getJSONObject("EsignResp")
            if (!esignResp.has("status") || esignResp.getString("status") != "1") {
                requireView().findViewById<AppCompatButton>(R.id.btn_esign).isEnabled = true
                // getString throws if errMsg is absent; the catch below swallows that, so no
                // message is shown.
                showMessage(esignResp.getString("errMsg"))
                return
            }
            nsdl_xml = xml
            sendFinalXmlApi()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun sendFinalXmlApi() {
        // Nothing is sent if the device id is null; the outcome arrives through the response
        // observer.
        mViewModel?.deviceId?.let { deviceId -> mViewModel?.sendESignXmlToServer(nsdl_xml, "PROD", deviceId) }
    }

    private fun setESignSDKFlow() {
        if (TextUtils.isEmpty(nsdl_xml)) {
            callGetXmlApi()
        } else {
            sendFinalXmlApi()
        }
    }

    /**
     * Bound to the looper of the thread that creates the fragment; myLooper()!! throws if that
     * thread has no looper.
     */
    private var handler = Handler(Looper.myLooper()!!)
    private val delay = 3000 // 3 seconds
    private val runnable: Runnable = object : Runnable {
        override fun run() {
            // Each tick adds one to page and resets it to 0 once it equals the adapter's count, so
            // the pager keeps cycling.
            if (mAdapter!!.count == page) {
                page = 0
            } else {
                page++
            }
            viewPager.setCurrentItem(page, true)
            // Reposts itself, so a single post in onResume keeps the cycle going until onPause
            // removes it.
            handler.postDelayed(this, delay.toLong())
        }
    }


    private fun setAppsFlyerEvents() {
        val eventValue: MutableMap<String, Any> = HashMap()

        mViewModel?.let {
            // Only applicationNo is added to the event values, and only when the preference lookup
            // gives a non-null value.
            it.preference?.getString("applicationNo", "")?.let { applicationNo ->
                eventValue["applicationNo"] = applicationNo
            }
        }
        var baseApplication = BaseApplication()
        baseApplication!!.createAppFlyerEventWithValues(requireActivity(),eventValue,"esign")

    }

    /**
     * Builds the analytics payload as JSON text, for example
     * {"url":"/esign/Request","status":"false","message":"..."}.
     */
    private fun setMetadata(url: String, status: String, message: String): String {
        var metadata = JSONObject()
        metadata.put("url", url)
        metadata.put("status", status)
        metadata.put("message", message)
        return metadata.toString()
    }

    private fun setFirebaseEvent_screen() {
        val params = Bundle()
        params.putString("screen_name_value", "Spark Esign")
        // Falls back to an empty client id when the preference is unset.
        params.putString("tvc_client_id", mViewModel?.preference?.getString("tvc_client_id", ""))
        params.putString(
            "appName",
            "SPARK"
        )
        mFirebaseAnalytics?.logEvent("screenview_manual", params)
    }

    private fun setFirebaseEvent_proceed() {

        val params = Bundle()
        params.putString("eventCategory", "spark_esign_aadhaar")
        params.putString("eventAction", "esign_proceed_click")
        params.putString(
            "appName",
            "SPARK"
        )
        // Logged only from redirectFragment, after the server has accepted the signed XML.
        mFirebaseAnalytics?.logEvent("spark_onboarding_journey", params)
    }
}
