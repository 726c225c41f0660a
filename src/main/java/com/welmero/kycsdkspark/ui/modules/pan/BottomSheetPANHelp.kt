/*
 * Shows a bottom sheet of upload help for the PAN card and reports the user's choice of camera or
 * gallery. onCreateDialog builds the dialog and stores it in a field, which onViewCreated then
 * uses. onViewCreated fills the heading and guideline list from the shared
 * AppConstants.docHelpList and watches two LiveData flags on the PanUploadViewModel. When a flag
 * turns true, the sheet closes and the choice goes as a string to whatever HelpClickListener was
 * set through setListener.
 */
package com.welmero.kycsdkspark.ui.modules.pan

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welmero.kycsdkspark.BR
import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.common.BaseBottomSheetDialogFragmentNew
import com.welmero.kycsdkspark.databinding.KycPanHelpBottomsheetBinding
import com.welmero.kycsdkspark.ui.modules.documents.HelpDescriptionAdapter
import com.welmero.kycsdkspark.utils.AppConstants
import com.welmero.kycsdkspark.utils.createMaterialShapeDrawable
import com.welmero.kycsdkspark.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetPANHelp : BaseBottomSheetDialogFragmentNew<KycPanHelpBottomsheetBinding, PanUploadViewModel>() {


    /**
     * Assigned in onCreateDialog; as a lateinit field, reading it before that assignment throws.
     */
    private lateinit var dialog: BottomSheetDialog

    /**
     * Nullable; with no listener set, a pick only closes the sheet.
     */
    private var select: HelpClickListener? = null
    /**
     * Fixed key: it forms the heading "Upload Pan Card" and is matched against each help entry's
     * description.
     */
    private val documentSelected: String = "Pan Card"

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayout(): Int {
        return R.layout.kyc_pan_help_bottomsheet
    }

    override fun getViewModelClass(): Class<PanUploadViewModel> {
        return PanUploadViewModel::class.java
    }


    /**
     * The dialog is created before the fragment's view, so onViewCreated can rely on the field.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press closes the sheet whatever state it is in.
        dialog = object : BottomSheetDialog(requireContext()) {
            override fun onBackPressed() {
                dialog.dismiss()
            }
        }
        // Only the expanded state swaps the sheet's background for the drawable from
        // createMaterialShapeDrawable; other states keep the current background.
        dialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        ViewCompat.setBackground(
                            bottomSheet,
                            bottomSheet.createMaterialShapeDrawable(requireContext())
                        )
                    }
                    else -> {
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        return dialog
    }

    @SuppressLint("InflateParams")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatTextView>(R.id.txt_doctype)?.text =
            "Upload $documentSelected"
        dialog.setCancelable(true)

        requireView().findViewById<RecyclerView>(R.id.rv_docshelp)!!.isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.rv_docshelp).setHasFixedSize(true)

        if (documentSelected.equals("Bank Statement"))
            requireView().findViewById<AppCompatTextView>(R.id.txt_camera)?.text = "PDF"

        // docHelpList must be non-null before this view is created, or the !! throws. The scan
        // takes the first entry whose description equals documentSelected. An empty title keeps
        // the layout's guideline text, and empty lines leave the list without an adapter. If
        // nothing matches, the view keeps its layout defaults.
        for (i in AppConstants.docHelpList!!.indices) {
            if (AppConstants.docHelpList!![i].description == documentSelected) {
                if (AppConstants.docHelpList!![i].title.isNotEmpty()) {
                    requireView().findViewById<AppCompatTextView>(R.id.txt_uploadguideline)!!.text =
                        AppConstants.docHelpList!![i].title
                }
                if (AppConstants.docHelpList!![i].lines.isNotEmpty()) {
                    requireView().findViewById<RecyclerView>(R.id.rv_docshelp).layoutManager =
                        LinearLayoutManager(activity)
                    requireView().findViewById<RecyclerView>(R.id.rv_docshelp).adapter =
                        HelpDescriptionAdapter(AppConstants.docHelpList!![i].lines)
                }
                // Later entries with the same description are ignored.
                break
            }
        }


        // Tied to the view lifecycle, so observation stops when the view is destroyed. A false
        // value does nothing; true closes the sheet and reports "Gallery".
        mViewModel?.ll_gallery_bottomsheet?.observe(viewLifecycleOwner) {
            if (it) {
                dialog.dismiss()
                select?.onClickHelp("Gallery")
            }
        }
        // Same as above, but reports "Camera".
        mViewModel?.ll_camera_bottomsheet?.observe(viewLifecycleOwner) {
            if (it) {
                dialog.dismiss()
                select?.onClickHelp("Camera")
            }
        }


        // Show the sheet at its full height as soon as it appears
        dialog.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet =
                d.findViewById<FrameLayout>(MaterialR.id.design_bottom_sheet)
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
            bottomSheetBehavior.peekHeight = 5000
        }
    }

    fun setListener(select: HelpClickListener?) {
        this.select = select
    }

    /**
     * This sheet passes only "Gallery" or "Camera".
     */
    interface HelpClickListener {
        fun onClickHelp(select: String)
    }

}
