/*
 * Shows a bottom sheet offering a Digilocker route or a manual route and reports the choice
 * through BankStatement_Click. Its layout binds to a DocumentViewModel whose
 * layout_activatedigilocker and layout_activatemanual flags are observed. A true flag dismisses
 * the sheet, logs analytics through the view model and Firebase, then passes "Digilocker" or
 * "Manual" to the listener. onCreateDialog runs before onViewCreated and assigns the dialog field
 * that the back press, the observers and the show listener all use.
 */
package com.welmero.kycsdkspark.ui.modules.documents

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.welmero.kycsdkspark.BR
import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.common.BaseBottomSheetDialogFragmentNew
import com.welmero.kycsdkspark.databinding.KycSelectBankstatementBinding
import com.welmero.kycsdkspark.utils.createMaterialShapeDrawable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * A sheet the system recreates has no selectJourney, so it dismisses itself; proceed on the upload
 * screen shows a new one.
 */
@Suppress("UNCHECKED_CAST")
class BottomSheetBankStatement(private val selectJourney: BankStatement_Click? = null) : BaseBottomSheetDialogFragmentNew<KycSelectBankstatementBinding, DocumentViewModel>() {
    /**
     * Assigned only after the null-listener check in onViewCreated, so the safe call below logs
     * nothing on a sheet that dismissed itself.
     */
    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    /**
     * For example "activate_now_click" logs spark_onboarding_journey with eventAction
     * activate_now_click, category spark_activate_derivative and appName SPARK.
     */
    private fun setFirebaseEvent_select(type: String) {
        val bundle = Bundle()
        bundle.putString("eventCategory", "spark_activate_derivative")
        bundle.putString("eventAction",  type)
        bundle.putString("appName", "SPARK")
        mFirebaseAnalytics?.logEvent("spark_onboarding_journey", bundle)
    }
    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayout(): Int {
        return R.layout.kyc_select_bankstatement
    }

    override fun getViewModelClass(): Class<DocumentViewModel> {

        return DocumentViewModel::class.java
    }

    /**
     * lateinit, so any use before onCreateDialog throws UninitializedPropertyAccessException.
     */
    private lateinit var dialog: BottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        dialog = object : BottomSheetDialog(requireContext()) {
            override fun onBackPressed() {
                dialog.dismiss()
            }
        }
        dialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(
                it: View,
                newState: Int
            ) {

                // The background changes only on reaching the expanded state, and no other state
                // sets it back.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    ViewCompat.setBackground(
                        it,
                        createMaterialShapeDrawable(
                            it,
                            requireContext()
                        )
                    )
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        return dialog
    }

    @SuppressLint
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning here skips every observer, so the !! calls below can only run when a listener
        // was passed in.
        if (selectJourney == null) { dismiss(); return }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        // With a null mViewModel no observer is registered and taps have no effect; otherwise the
        // order is dismiss, view-model analytics, listener, then Firebase.
        mViewModel?.layout_activatedigilocker?.observe(viewLifecycleOwner, {
            if (it) {
                dialog.dismiss()
                mViewModel?.addClick_uploadDoc_activatesegment_yes()
                mViewModel?.callAnalyticsAPI()
                selectJourney!!.onClickBankStatement("Digilocker")
                setFirebaseEvent_select( "activate_now_click")
            }
        })
        mViewModel?.layout_activatemanual?.observe(viewLifecycleOwner, {
            if (it) {
                dialog.dismiss()
                mViewModel?.addClick_uploadDoc_activatesegment_no()
                mViewModel?.callAnalyticsAPI()
                selectJourney!!.onClickBankStatement("Manual")
                setFirebaseEvent_select("activate_later_click")
            }
        })
        // A peek height of 3000 pixels is applied each time the sheet is shown and replaces the
        // default collapsed height; a missing design_bottom_sheet view makes the !! throw.
        dialog.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheetInternal = d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
            val behavior = BottomSheetBehavior.from(bottomSheetInternal!!)
            behavior.peekHeight = 3000
        }
    }

    /**
     * This class only ever passes "Digilocker" or "Manual".
     */
    interface BankStatement_Click {
        fun onClickBankStatement(select: String)
    }
}
