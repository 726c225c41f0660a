/*
 * Runs the appointment step of the KYC flow: the user picks a visit slot, and on continue either
 * goes straight to the thank-you screen for B2B clients or sends an eMudra appointment request
 * through the view model. Slot picking goes through PoaBottomSheetFragment, which calls
 * onTimeSelected to update the date, time and label that later requests use. Two LiveData
 * observers drive the continue button and progress indicator, and on a successful response they
 * record analytics, store the stpflag preference and navigate to the refer screen. Analytics go
 * out through the view model, Firebase and AppsFlyer.
 */
package com.welmero.kycsdkspark.ui.modules.poa

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.welmero.kycsdkspark.BR
import com.welmero.kycsdkspark.BaseApplication
import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.common.BaseFragment
import com.welmero.kycsdkspark.common.EventObserver
import com.welmero.kycsdkspark.data.model.request.poa.AddPOARequest
import com.welmero.kycsdkspark.data.model.request.poa.EMudraRequest
import com.welmero.kycsdkspark.data.repository.PreferenceHelper
import com.welmero.kycsdkspark.data.repository.PreferenceHelper.get
import com.welmero.kycsdkspark.databinding.KycFragmentPoaBinding
import com.welmero.kycsdkspark.utils.AppConstants
import com.welmero.kycsdkspark.utils.Constants
import com.welmero.kycsdkspark.utils.Status
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.android.synthetic.main.kyc_fragment_poa.*
import org.json.JSONObject
import java.util.HashMap

class PoaFragment : BaseFragment<KycFragmentPoaBinding, PoaViewModel>(), PoaBottomSheetFragment.TimeSelection {

    /**
     * Defaults to tomorrow's morning window until a slot is picked; the !! throws while the
     * fragment is being built if tomorrowsDate is null.
     */
    private var date = AppConstants.tomorrowsDate!!
    private var time = "8AM to 12PM"
    /**
     * Label for the current slot, handed back to the bottom sheet each time it opens.
     */
    private var timeText = "Tomorrow 8:00 AM - 12:00 PM"
    private var dialog: PoaBottomSheetFragment? = null
    private var documentUploadedVia: String? = null
    /**
     * Assigned in onCreate, so it is ready before the continue listener set in onViewCreated can
     * read it.
     */
    lateinit var preferences: SharedPreferences
    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    override fun getLayout(): Int {
        return R.layout.kyc_fragment_poa
    }

    override fun getViewModelClass(): Class<PoaViewModel> {
        return PoaViewModel::class.java
    }

    override fun getBindingVariable(): Int = BR.viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferences = PreferenceHelper.defaultPrefs(requireContext())
        // Falls back to "Select_Manual" when nothing is stored.
        documentUploadedVia = preferences["DocumentUploadedVia", "Select_Manual"]

        // Picks the step number shown in the action bar: 5 when the stored value contains the OCR
        // constant's value, otherwise 6.
        if (documentUploadedVia!!.contains(Constants.DocumentUploadVia.OCR.value))
            actionBarListener.onStepChanged(5)
        else
            actionBarListener.onStepChanged(6)
        actionBarListener.updateTitle(requireActivity().resources.getString(R.string.kyc_poa_title))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        subscribedObserver()
        mViewModel?.analyticsAddPOAImpression()
        // Reports the default slot text only when the view and its text are both present.
        if (tv_time != null && tv_time.text != null)
            mViewModel?.analyticsAddPOATimeDefault(tv_time.text.toString())

        // Until this runs, every Firebase logEvent call here is skipped through the null-safe
        // call.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())

        setFirebaseEvent_screen()
    }

    private fun setFirebaseEvent_screen() {
        val bundle = Bundle()
        bundle.putString("screen_name_value", "Spark Confirm Appointment")
        // An absent client id is sent as an empty string.
        bundle.putString("tvc_client_id", this.mViewModel?.preference?.getString("tvc_client_id",""))
        bundle.putString("appName", "SPARK")
        mFirebaseAnalytics?.logEvent("screenview_manual", bundle)
    }

    private fun setListeners() {
        // Both the empty row and the filled row open the same sheet.
        layout_time_selection.setOnClickListener {
            showBottomSheet()
        }

        layout_selected_time.setOnClickListener {
            showBottomSheet()
        }

        btn_continue?.setOnClickListener {
            mViewModel?.analyticsAddPOA()
            mViewModel?.callAnalyticsAPI()

            // B2B clients skip the appointment booking
            if(preferences["clientType",""]!! == "B2B")
                findNavController().navigate(R.id.kycAction_kyc_poa_to_kyc_thank_you)
            else
                callEMudraApi()
        }
    }

    override fun onPause() {
        super.onPause()
        // The analytics API also fires here, so tapping continue and then leaving the screen
        // triggers it twice.
        mViewModel?.callAnalyticsAPI()
    }

    private fun showBottomSheet() {
        // A new sheet is made on each open and given the current label, so it can show the earlier
        // choice.
        dialog = PoaBottomSheetFragment(this, timeText)
        dialog?.show(childFragmentManager, dialog?.tag)
        mViewModel?.analyticsAddPOATimeImpression()
    }

    /**
     * date and time feed the next request, while data is the display label that also becomes
     * timeText.
     */
    override fun onTimeSelected(date: String, time: String, data: String) {
        this.date = date
        this.time = time
        setSelectedTime(data)
        timeText = data
        mViewModel?.analyticsAddPOATimeClick(data)
    }

    private fun setSelectedTime(time: String) {
        // Hides the default row and shows the chosen slot in its place.
        layout_time.visibility = View.GONE
        layout_selected_time.visibility = View.VISIBLE
        tv_selected_time.text = time
    }

    private fun subscribedObserver() {
        mViewModel?.addPOA?.observe(viewLifecycleOwner, EventObserver { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    btn_continue?.isEnabled = true
                    hideProgress()
                    // The !! throws if a SUCCESS result has null data.
                    resource.data!!.let { data ->
                        if (data.status) {
                            setAppsFlyerEvents()
                            // Stores the stpflag from the first entry of the response list; an
                            // empty list throws here.
                            setDataToPref(data.data[0].stpflag)
                            setFirebaseEvent_proceed()
                            mViewModel?.analyticsAddPOAAPI(
                                setMetadata(
                                    "/personal/addPOA",
                                    "true",
                                    data.message
                                )
                            )
                            findNavController().navigate(R.id.kycAction_kyc_poa_to_kyc_refer)
                        } else {
                            // A response with status false keeps the user on this screen and logs
                            // the failure with its message.
                            showMessage(data.message)
                            mViewModel?.analyticsAddPOAAPI(
                                setMetadata(
                                    "/personal/addPOA",
                                    "false",
                                    data.message
                                )
                            )
                        }
                    }
                }
                Status.ERROR -> {
                    btn_continue?.isEnabled = true
                    hideProgress()
                    showMessage(getString(R.string.kyc_api_failed))
                }
                Status.LOADING -> {
                    // Disabling continue while a request is pending stops a second tap from
                    // sending another one.
                    btn_continue?.isEnabled = false
                    showProgress()
                }
            }
        })

        mViewModel?.addEmudra?.observe(viewLifecycleOwner, EventObserver { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    btn_continue?.isEnabled = true
                    hideProgress()
                    resource.data!!.let { data ->
                        if (data.status) {
                            setAppsFlyerEvents()
                            // eMudra bookings always record the NON_STP flag, unlike the addPOA
                            // path, which takes it from the response.
                            setDataToPref(Constants.StepFlag.NON_STP.value)
                            setFirebaseEvent_proceed()
                            mViewModel?.analyticsAddPOAAPI(
                                setMetadata(
                                    "/personal/addAppointment",
                                    "true",
                                    data.message
                                )
                            )
                            findNavController().navigate(R.id.kycAction_kyc_poa_to_kyc_refer)
                        } else {
                            showMessage(data.message)
                            mViewModel?.analyticsAddPOAAPI(
                                setMetadata(
                                    "/personal/addAppointment",
                                    "false",
                                    data.message
                                )
                            )
                        }
                    }
                }

                Status.ERROR -> {
                    btn_continue?.isEnabled = true
                    hideProgress()
                    showMessage(getString(R.string.kyc_api_failed))
                }

                Status.LOADING -> {
                    btn_continue?.isEnabled = false
                    showProgress()
                }
            }
        })
    }

    /**
     * For example, ("/personal/addPOA", "true", "ok") gives
     * {"url":"/personal/addPOA","status":"true","message":"ok"}, with status as a string and not a
     * boolean.
     */
    private fun setMetadata(url: String, status: String, msg: String) =
        JSONObject().apply {
            put("url", url)
            put("status", status)
            put("message", msg)
        }.toString()

    private fun setAppsFlyerEvents() {
        val eventAttributes = HashMap<String, Any>()

        // SharedPreferences returns "" for a missing number, so the key is still added with an
        // empty value.
        mViewModel?.preference?.getString("applicationNo", "")?.let { eventAttributes.put("applicationNo", it) }

        val baseApplication = BaseApplication()
        // Sends an AppsFlyer event named "POA" with the attributes gathered above.
        baseApplication.createAppFlyerEventWithValues(requireActivity(), eventAttributes, "POA")
    }

    private fun setDataToPref(stpFlag: String) {
        // Kotlin's apply puts the value into the editor, and the editor's apply() then writes it
        // asynchronously.
        mViewModel?.preference?.edit()?.apply {
            putString("stpflag", stpFlag)
        }?.apply()
    }

    /**
     * Logged on each successful submit from either observer.
     */
    private fun setFirebaseEvent_proceed() {
        val bundle = Bundle()
        bundle.putString(
            "eventCategory",
            "spark_confirm_appointment"
        )
        bundle.putString(
            "eventAction",
            "confirm_appointment_click"
        )
        bundle.putString("appName", "SPARK")
        mFirebaseAnalytics?.logEvent("spark_onboarding_journey", bundle)
    }

    private fun callPOAApi() {
        // Sends the selected date and time with the "schedule" type and empty strings in its other
        // fields.
        val request = AddPOARequest("", date, "", "schedule", "", time, "SPARK")
        mViewModel?.addPOAData(request)
    }

    private fun callEMudraApi() {
        // Sends the last picked date and time, or the defaults, with "emudhra" as the provider.
        val request = EMudraRequest(date, "emudhra", time, "SPARK")
        mViewModel?.addEMudraData(request)
    }
}
