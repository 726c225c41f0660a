/*
 * Shows a bottom sheet that summarises account verification progress in three steps, bound to
 * CongratsViewModel through the viewModel binding variable and the status-update layout.
 * onCreateDialog builds the dialog first, so back press dismisses it and the sheet gets a shaped
 * background whenever it becomes fully expanded. Once the view exists, updateStatus writes today's
 * date into the view model. It then sets each step's date visibility and icon from the stored
 * stpflag preference.
 */
package com.welmero.kycsdkspark.ui.modules.thankyou

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat

import com.welmero.kycsdkspark.BR
import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.common.BaseBottomSheetDialogFragmentNew
import com.welmero.kycsdkspark.databinding.KycFragmentBottomsheetStatusUpdateBinding
import com.welmero.kycsdkspark.utils.Constants
import com.welmero.kycsdkspark.utils.createMaterialShapeDrawable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.text.SimpleDateFormat
import java.util.Calendar

class StatusBottomSheetFragment :
    BaseBottomSheetDialogFragmentNew<KycFragmentBottomsheetStatusUpdateBinding, CongratsViewModel>() {
    private lateinit var dialog: BottomSheetDialog

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayout(): Int {
        return R.layout.kyc_fragment_bottomsheet_status_update
    }

    override fun getViewModelClass(): Class<CongratsViewModel> {
        return CongratsViewModel::class.java
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = object : BottomSheetDialog(requireContext()) {
            // Dialog's default back handling calls cancel() only when the dialog is cancelable;
            // dismissing directly closes the sheet either way and skips any cancel listener.
            override fun onBackPressed() {
                dismiss()
            }
        }
        dialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only the expanded state swaps the background, and a new drawable is built each
                // time the sheet expands again; other states keep the current background.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    ViewCompat.setBackground(
                        bottomSheet, bottomSheet.createMaterialShapeDrawable(requireContext())
                    )
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called here because requireView succeeds only after onCreateView has returned a view.
        updateStatus()
    }

    private fun getCurrentDate(): String {
        val c = Calendar.getInstance()
        val date = c.time
        // No locale is given, so the device's default locale names the month; in an English
        // locale, day 5 of March prints as 05 Mar followed by the four-digit year.
        val sdf = SimpleDateFormat("dd MMM yyyy")
        return sdf.format(date)
    }

    private fun updateStatus() {
        mViewModel?.date?.set(getCurrentDate())
        // A missing key falls back to NON_STP; a null view model or preference gives null, which
        // matches no branch and leaves the layout as inflated.
        val status = mViewModel?.preference?.getString("stpflag",Constants.StepFlag.NON_STP.value)
        when (status) {
            // Only the received step shows its date and a tick; verification shows a clock and
            // activation shows an empty circle.
            Constants.StepFlag.NON_STP.value ->{
                requireView().findViewById<TextView>(R.id.tv_doc_received_date).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_doc_verified_date).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_acc_activation_date).visibility = View.GONE
                requireView().findViewById<AppCompatImageView>(R.id.iv_doc_receive).setImageResource(R.drawable.ic_tick)
                requireView().findViewById<AppCompatImageView>(R.id.iv_doc_verified).setImageResource(R.drawable.ic_clock)
                requireView().findViewById<AppCompatImageView>(R.id.iv_acc_activation).setImageResource(R.drawable.ic_circle)
            }
            // Leaves every row as the layout defines it.
            Constants.StepFlag.STP_IBALL.value -> {}
            Constants.StepFlag.STP.value ->{
                requireView().findViewById<TextView>(R.id.tv_doc_received_date).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_doc_verified_date).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_acc_activation_date).visibility = View.VISIBLE
                requireView().findViewById<AppCompatImageView>(R.id.iv_doc_receive).setImageResource(R.drawable.ic_tick)
                requireView().findViewById<AppCompatImageView>(R.id.iv_doc_verified).setImageResource(R.drawable.ic_tick)
                requireView().findViewById<AppCompatImageView>(R.id.iv_acc_activation).setImageResource(R.drawable.ic_tick)
            }
        }
    }
}
