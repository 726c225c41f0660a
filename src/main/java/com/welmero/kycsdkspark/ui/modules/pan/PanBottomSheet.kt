/*
 * Shows the PAN-upload alert sheet. It builds its own BottomSheetDialog, fills in the title and
 * message text, passes the document id to PanUploadViewModel and reacts to that view model's click
 * and delete-document LiveData. Continue navigates to PAN details, and go back dismisses the sheet
 * and forwards a back press to the activity. A delete result shows progress, a toast or an error
 * message. The dialog field is assigned in onCreateDialog, which the fragment framework runs
 * before onViewCreated, so the observers find it set.
 */
package com.welmero.kycsdkspark.ui.modules.pan

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.welmero.kycsdkspark.BR
import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.common.BaseBottomSheetDialogFragmentNew
import com.welmero.kycsdkspark.common.EventObserver
import com.welmero.kycsdkspark.databinding.KycBottomsheetPanuploadBinding
import com.welmero.kycsdkspark.utils.Status
import com.welmero.kycsdkspark.utils.createMaterialShapeDrawable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom sheet shown during PAN upload. The document id passed in is handed to the view model once
 * the view exists. A sheet the system recreates has no document id, so it dismisses itself; the
 * upload screen shows a new one once its documents are fetched again.
 */
class PanBottomSheet(private val docId: Int? = null) : BaseBottomSheetDialogFragmentNew<KycBottomsheetPanuploadBinding, PanUploadViewModel>() {

    /**
     * This is assigned only in onCreateDialog, and reading it earlier throws
     * UninitializedPropertyAccessException. Every dismiss in the observers goes through this
     * field.
     */
    private lateinit var dialog : BottomSheetDialog
    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayout(): Int {
        return R.layout.kyc_bottomsheet_panupload
    }

    override fun getViewModelClass(): Class<PanUploadViewModel> {
        return PanUploadViewModel::class.java
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // An anonymous subclass lets back presses be intercepted; outside OCR mode a back press
        // simply dismisses the sheet.
        dialog = object : BottomSheetDialog(requireContext()) {
            override fun onBackPressed() {
                // Back press is ignored while PAN OCR is active
                if (mViewModel?.preference?.getBoolean("isPanOcr", false) == false)
                    dismiss()
            }
        }
        // The rounded shape drawable is applied only on reaching STATE_EXPANDED. Other states
        // leave the background as it is, and slide progress is ignored.
        dialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    ViewCompat.setBackground(bottomSheet, createMaterialShapeDrawable(bottomSheet,requireContext()))
                }
            }
        })

        return dialog
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (docId == null) { dismiss(); return }
        requireView().findViewById<AppCompatTextView>(R.id.txt_title)?.text = resources.getString(R.string.kyc_alerttitle)
        requireView().findViewById<AppCompatTextView>(R.id.txt_message)?.text = requireActivity().resources.getString(R.string.kyc_pan_uploaddoc)
        // Every call here uses ?. on mViewModel. If it is null, the id is dropped and none of the
        // observers below are attached.
        mViewModel?.docId = docId
        // In OCR mode the retry text is hidden, and a missing txt_retry view is tolerated by the
        // ?. call.
        if (mViewModel?.preference?.getBoolean("isPanOcr", false) == true) {
            requireView().findViewById<AppCompatTextView>(R.id.txt_retry)?.visibility = View.GONE
        }
        mViewModel?.isRetryClicked?.observe(
            viewLifecycleOwner,
            Observer {
            })

        mViewModel?.isContinueClicked?.observe(
            viewLifecycleOwner,
            Observer {
                // Only a true value acts. The sheet is dismissed first, then the nav controller
                // navigates to the PAN details action.
                if (it) {
                    dialog.dismiss()
                    findNavController().navigate(
                        R.id.kycAction_kyc_upload_pan_fragment_to_kyc_pan_details
                    )
                }
            })

        mViewModel?.isGoBackClicked?.observe(
            viewLifecycleOwner,
            Observer {
                // A false value does nothing. A true value closes the sheet, then calls the
                // activity's onBackPressed as if the user had pressed back.
                if (it) {
                    dialog.dismiss()
                    requireActivity().onBackPressed()
                }
            })

        mViewModel?.deleteDocResponse?.observe(
            viewLifecycleOwner,
            EventObserver { resource ->
                when (resource.status) {
                    // Both SUCCESS and ERROR call hideProgress, pairing with the showProgress of
                    // an earlier LOADING event.
                    Status.SUCCESS -> {
                        hideProgress()
                        val response = resource.data
                        // The data is force-unwrapped, so a SUCCESS with null data throws. A false
                        // status keeps the sheet open and shows the returned message instead of a
                        // toast.
                        if (response!!.status) {
                            Toast.makeText(
                                context,
                                response.message,
                                Toast.LENGTH_SHORT
                            ).show()
                            dialog.dismiss()
                        } else {
                            showMessage(response.message)
                        }
                    }
                    Status.ERROR -> {
                        hideProgress()
                        // On failure a fixed resource string is shown rather than any message
                        // carried by the resource.
                        showMessage(getString(R.string.kyc_api_failed))
                    }
                    Status.LOADING -> {
                        showProgress()
                    }
                }
            })
    }
}
