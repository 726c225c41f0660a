/*
 * Shows the referral screen: it fetches referral data for a fixed app code and fills the banner
 * and share link from the first returned item. From there the user can share that link or skip to
 * the thank-you screen. Observers on the view model's fetchReferral, addPOA and share LiveData are
 * attached before any request is issued; progress is shown on loading and hidden on success or
 * error. A successful addPOA stores the returned stpflag in preferences, and clicks, the screen
 * view and each pause send analytics.
 */
package com.welmero.kycsdkspark.ui.modules.refer

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.welmero.kycsdkspark.BR
import com.welmero.kycsdkspark.BaseApplication
import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.common.BaseFragment
import com.welmero.kycsdkspark.common.EventObserver
import com.welmero.kycsdkspark.data.model.request.referral.FetchReferralDataRequest
import com.welmero.kycsdkspark.data.model.response.Data
import com.welmero.kycsdkspark.databinding.KycFragmentReferBinding
import com.welmero.kycsdkspark.utils.Status
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics

class ReferFragment : BaseFragment<KycFragmentReferBinding,ReferViewModel>() {
    /**
     * Set in onViewCreated; the event helpers use a safe call, so they log nothing before that.
     */
    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    /**
     * These three overrides give BaseFragment the layout, the view model class and the binding
     * variable BR.viewModel.
     */
    override fun getLayout(): Int
        = R.layout.kyc_fragment_refer
    override fun getViewModelClass(): Class<ReferViewModel>
        = ReferViewModel::class.java
    override fun getBindingVariable(): Int
        = BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribes before the requests below are started, so their results reach this view's
        // observers.
        subscribedObserver()
        mViewModel?.fetchReferralData(FetchReferralDataRequest("RnE_App_SPARK"))
        setListener()
        mViewModel?.callPOA()
        mViewModel?.analyticsAddReferImpression()

        // Must be assigned before setFirebaseEventScreen, which logs only when this field is set.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        setFirebaseEventScreen()
    }

    override fun onPause() {
        super.onPause()
        // Sends the view model's analytics on every pause, not only when leaving the screen.
        mViewModel?.callAnalyticsAPI()
    }

    private fun moveToCongratsFragment() {
        findNavController().navigate(R.id.kycAction_kyc_refer_to_kyc_thank_you)
    }

    private fun setListener() {
        requireView().findViewById<AppCompatTextView>(R.id.txt_later).setOnClickListener {
            setAppsFlyerEvents()
            moveToCongratsFragment()
            mViewModel?.analyticsAddReferLaterClick()
            setFirebaseEventLater()
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.layout_share).setOnClickListener {
            val tinyUrlString =
                requireView().findViewById<AppCompatTextView>(R.id.txt_tinyurl).text
            // Only updateUI fills the link text, so sharing is skipped until a fetch has returned
            // a non-empty tinyurl; the click is still logged either way.
            if (tinyUrlString.isNotEmpty()) {
                shareIntent()
            }
            mViewModel?.analyticsAddReferShareClick()
            setFirebaseEventShare()
        }
    }

    /**
     * Sends the displayed link as plain text through ACTION_SEND, so the system picks the
     * receiving app.
     */
    private fun shareIntent() {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(
            Intent.EXTRA_TEXT,
            requireView().findViewById<AppCompatTextView>(R.id.txt_tinyurl).text.toString()
        )
        intent.type = "text/plain"
        startActivity(intent)
    }

    private fun setAppsFlyerEvents() {
        val eventValue: MutableMap<String, Any> = HashMap()
        // applicationNo is added only when preferences are available; a missing key gives the
        // empty-string default.
        mViewModel?.preference?.getString("applicationNo", "")?.let {
            eventValue["applicationNo"] = it
        }
        BaseApplication().createAppFlyerEventWithValues(
            requireActivity(),
            eventValue,
            "Referral"
        )
    }

    private fun setDataToPrefer(stpFlag: String?) {
        // A null stpFlag makes putString act like remove, so the stored key is dropped; apply
        // writes asynchronously.
        mViewModel?.preference?.edit()?.putString("stpflag", stpFlag)?.apply()
    }


    private fun subscribedObserver() {
        mViewModel?.fetchReferral?.observe(viewLifecycleOwner, EventObserver { data ->
            when (data.status) {

                Status.LOADING -> {
                    showProgress()
                }

                Status.SUCCESS -> {
                    hideProgress()
                    // A transport success can still carry status false, in which case the server's
                    // message is shown instead of the data.
                    data.data!!.let { result ->
                        if (result.status) {
                            updateUI(result.data)
                        } else {
                            showMessage(result.message)
                        }
                    }
                }

                Status.ERROR -> {
                    hideProgress()
                    showMessage(getString(R.string.kyc_api_failed))
                }

            }
        })

        mViewModel?.addPOA?.observe(viewLifecycleOwner, EventObserver {
            when (it.status) {

                Status.LOADING -> {
                    showProgress()
                }

                Status.SUCCESS -> {
                    hideProgress()
                    it.data!!.let { result ->
                        if (result.status) {
                            // Only the first item's stpflag is kept.
                            setDataToPrefer(result.data[0].stpflag)

                        } else {
                            showMessage(result.message)
                        }
                    }
                }

                Status.ERROR -> {
                    hideProgress()
                    showMessage(getString(R.string.kyc_api_failed))
                }

            }
        })

        // share is observed with a plain Observer, so each true value received launches the share
        // sheet.
        mViewModel?.share?.observe(viewLifecycleOwner, Observer {
            if (it) {
                shareIntent()
            }
        })
    }

    /**
     * Reads only the first item; an empty banner or tinyurl leaves the current view content
     * unchanged.
     */
    private fun updateUI(data: List<Data>) {
        //Banner
        if (data[0].banner.isNotEmpty()) {
            // The placeholder animation shows while Glide loads the banner, which is then
            // center-cropped into the image view.
            Glide.with(requireActivity())
                .load(data[0].banner)
                .centerCrop()
                .placeholder(R.drawable.kyc_progress_animation)
                .into(requireView().findViewById<AppCompatImageView>(R.id.iv_refer_banner))
        }
        //TinuURl
        if (data[0].tinyurl.isNotEmpty()) {
            requireView().findViewById<AppCompatTextView>(R.id.txt_tinyurl).text =
                data[0].tinyurl
        }
    }

    private fun setFirebaseEventScreen() {
        val bundle = Bundle()
        bundle.putString("screen_name_value", "Spark Referral Details")
        // An absent key gives an empty string; without preferences the value put is null.
        bundle.putString("tvc_client_id", mViewModel?.preference?.getString(
            "tvc_client_id", ""))
        bundle.putString("appName", "SPARK")
        mFirebaseAnalytics?.logEvent("screenview_manual", bundle)
    }

    /**
     * The later and share events differ only in eventAction and are both logged under
     * spark_onboarding_journey.
     */
    private fun setFirebaseEventLater() {
        val bundle = Bundle()
        bundle.putString("eventCategory", "spark_referral_details")
        bundle.putString("eventAction", "spark_referral_sharelater_click")
        bundle.putString("appName", "SPARK")
        mFirebaseAnalytics?.logEvent("spark_onboarding_journey", bundle)
    }

    private fun setFirebaseEventShare() {
        val bundle = Bundle()
        bundle.putString("eventCategory", "spark_referral_details")
        bundle.putString("eventAction", "spark_referral_share_click")
        bundle.putString("appName", "SPARK")
        mFirebaseAnalytics?.logEvent("spark_onboarding_journey", bundle)
    }

}
