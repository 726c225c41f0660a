/*
 * Offers two choices in a bottom sheet, each driven by a LiveData flag on DigilockerViewModel. The
 * DigiLocker flag only sends analytics and dismisses the sheet. The manual flag also updates
 * preferences and navigates to document upload. onCreateDialog must run before onViewCreated,
 * because both choices and the show listener use the dialog it stores. Events go to Firebase, to
 * the view model's analytics calls and, on the manual path, through BaseApplication.
 */
package com.welmero.kycsdkspark.ui.modules.digilocker

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.welmero.kycsdkspark.BR
import com.welmero.kycsdkspark.BaseApplication
import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.common.BaseBottomSheetDialogFragmentNew
import com.welmero.kycsdkspark.databinding.KycBottomsheetDigilockerBinding
import com.welmero.kycsdkspark.utils.Constants
import com.welmero.kycsdkspark.utils.createMaterialShapeDrawable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics

class DigiLockerBottomsheetSelect : BaseBottomSheetDialogFragmentNew<KycBottomsheetDigilockerBinding, DigilockerViewModel>() {


    /**
     * Set in onViewCreated before the observers are registered, so setFirebaseEvent_select finds
     * it non-null.
     */
    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayout(): Int {
        return R.layout.kyc_bottomsheet_digilocker
    }

    override fun getViewModelClass(): Class<DigilockerViewModel> {
        return DigilockerViewModel::class.java
    }

    private lateinit var dialog: BottomSheetDialog

    @SuppressLint
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing name reads as an empty string; the !! below still needs both the view model
        // and the preference to exist.
        val full_name = mViewModel?.preference?.getString("full_name", "")

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())

        if (full_name!!.isNotEmpty()) {
            // Only the first space-separated word is shown, capitalized; a leading space makes
            // that first word empty.
            val user_name = full_name.split(" ").toTypedArray()
            val tv_name: TextView? = requireView().findViewById<AppCompatTextView>(R.id.tv_name)
            tv_name?.text = "Hi " + user_name[0].capitalize() + ","
        }

        mViewModel?.layout_activatedigilocker?.observe(viewLifecycleOwner, Observer {
            // Only a true value acts; false leaves the sheet open.
            if (it) {
                mViewModel?.analyticsYesClick()
                mViewModel?.callAnalyticsAPI()

                // This path dismisses without navigating anywhere.
                dialog.dismiss()

                setFirebaseEvent_select("mobile_linked")
            }
        })

        mViewModel?.layout_activatemanual?.observe(viewLifecycleOwner, Observer {
            if (it) {
                mViewModel?.analyticsNoClick()
                dialog.dismiss()
                // The sheet is dismissed first, then moveToDocument navigates only if the current
                // destination is still kyc_digilocker.
                moveToDocument()

                setFirebaseEvent_select("mobile_not_linked")
            }
        })


            // Registered after onCreateDialog has stored dialog; each show sets the peek height to
            // 5000.
            dialog.setOnShowListener {
                val dialog = it as BottomSheetDialog
                val parentLayout =
                    dialog.findViewById<FrameLayout>(com.welmero.kycsdkspark.R.id.design_bottom_sheet)
                parentLayout!!.let { bsdialog ->
                    val behaviour = BottomSheetBehavior.from(bsdialog)
                    behaviour.peekHeight = 5000
                }
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = object : BottomSheetDialog(
            requireContext()
        ) {
            override fun onBackPressed() {
                // Back navigates to the bank step only when the current destination is
                // kyc_digilocker; anywhere else it does nothing, since super is not called.
                val currentDestination = findNavController().currentDestination
                if (currentDestination != null) {
                    if (currentDestination.id == R.id.kyc_digilocker){
                        findNavController().navigate(R.id.kycAction_kyc_digilocker_to_kyc_bank_fragment)
                    }
                }
            }
        }
        dialog.behavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(
                bottomSheet: View,
                newState: Int
            ) {
                // The shaped background is applied only on entering STATE_EXPANDED.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {

                    ViewCompat.setBackground(
                        bottomSheet,
                        createMaterialShapeDrawable(
                            bottomSheet,
                            requireContext()
                        )
                    )
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
        return dialog
    }

    private fun setAppsFlyerEvents(select: String) {
        // Carries the choice and the stored application number, which is an empty string when the
        // preference lacks it and is left out only when the view model or preference is null.
        val eventValue: MutableMap<String, Any> = HashMap()
        eventValue["select"] = select
        val applicationNo =
            mViewModel?.preference?.getString("applicationNo", "")
        if (applicationNo != null) {
            eventValue["applicationNo"] = applicationNo
        }
        BaseApplication().createAppFlyerEventWithValues(
            requireActivity(),
            eventValue,
            "EKYC"
        )
    }

    private fun moveToDocument() {

        // A missing preference reads as MANUAL; the !! needs both the view model and the
        // preference.
        val str_docupload_via = mViewModel?.preference?.getString(
            "DocumentUploadedVia",
            Constants.DocumentUploadVia.MANUAL.value
        )!!
        setAppsFlyerEvents("Manual")
        // An OCR value is kept; any other stored value is overwritten with MANUAL.
        if (str_docupload_via != Constants.DocumentUploadVia.OCR.value) {
            mViewModel?.preference?.edit()
                ?.putString("DocumentUploadedVia", Constants.DocumentUploadVia.MANUAL.value)
                ?.apply()
        }
        // IsDigiAuthAadhaar is set false on every manual choice.
        mViewModel?.preference?.edit()?.putBoolean("IsDigiAuthAadhaar", false)?.apply()
        mViewModel?.callAnalyticsAPI()
        val currentDestination = findNavController().currentDestination
        // The destination check stops navigate from running an action that is not defined from
        // some other destination.
        if (currentDestination != null) {
            if (currentDestination.id == R.id.kyc_digilocker){
                findNavController().navigate(R.id.kycAction_kyc_digilocker_to_kyc_docupload)
            }
        }
    }


    private fun setFirebaseEvent_select(eventLabel: String) {
        // Category, action and app name are fixed; only the label changes, to mobile_linked or
        // mobile_not_linked from the two observers.
        val bundle = Bundle()
        bundle.putString("eventCategory", "spark_aadhaar_options")
        bundle.putString("eventAction", "aadhaar_option_click")
        bundle.putString("eventLabel", eventLabel)
        bundle.putString("appName", "SPARK")
        mFirebaseAnalytics?.logEvent("spark_onboarding_journey", bundle)
    }



}
