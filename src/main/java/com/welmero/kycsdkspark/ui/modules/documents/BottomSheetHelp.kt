/*
 * Shows a help bottom sheet for one document type, with a heading, a graphic and guideline lines,
 * and reports whether the user chose Gallery or Camera through HelpClickListener. newInstance sets
 * documentSelected before showing. onViewCreated then finds the first AppConstants.docHelpList
 * entry whose description equals that name and uses it for the title and the list. The graphic is
 * picked by the same name. Observed DocumentViewModel flags ll_gallery_bottomsheet and
 * ll_camera_bottomsheet dismiss the sheet and send the choice. onCreateDialog assigns the dialog
 * field before onViewCreated uses it.
 */
package com.welmero.kycsdkspark.ui.modules.documents

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmero.kycsdkspark.BR
import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.common.BaseBottomSheetDialogFragmentNew
import com.welmero.kycsdkspark.databinding.KycBottomsheetHelpBinding
import com.welmero.kycsdkspark.utils.AppConstants
import com.welmero.kycsdkspark.utils.createMaterialShapeDrawable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

@Suppress("UNCHECKED_CAST")
class BottomSheetHelp(private val select: HelpClickListener) : BaseBottomSheetDialogFragmentNew<KycBottomsheetHelpBinding, DocumentViewModel>() {

    /**
     * The system recreates fragments through this no-arg constructor, so a restored sheet gets a
     * listener that ignores choices and the default documentSelected, since newInstance stores its
     * name only in a field.
     */
    constructor() : this(object : HelpClickListener {
        override fun onClickHelp(select: String) {}
    })

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    companion object {
        /**
         * The name must equal a docHelpList description exactly, case included, for the title and
         * lines to appear.
         */
        fun newInstance(selectedDoc: String, listener: HelpClickListener): BottomSheetHelp {
            val fragment = BottomSheetHelp(listener)
            fragment.documentSelected = selectedDoc
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.kyc_bottomsheet_help
    }

    override fun getViewModelClass(): Class<DocumentViewModel> {

        return DocumentViewModel::class.java
    }

    private lateinit var dialog: BottomSheetDialog

    /**
     * Used when the sheet is built without newInstance.
     */
    private var documentSelected: String = "Pan Card"
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        dialog = object : BottomSheetDialog(requireContext()) {
            override fun onBackPressed() {
                dialog.dismiss()
            }
        }
        dialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(it: View, newState: Int) {

                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    ViewCompat.setBackground(it, createMaterialShapeDrawable(it, requireContext()))
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        return dialog
    }

    @SuppressLint
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For example "Aadhaar Front" gives "Upload Aadhaar Front", while "Cancelled Cheque" gets
        // its own heading.
        if(documentSelected == "Cancelled Cheque")
        {
            requireView().findViewById<AppCompatTextView>(R.id.txt_doctype)?.text = "Personalised Cancelled Cheque"
        }
        else{
            requireView().findViewById<AppCompatTextView>(R.id.txt_doctype)?.text = "Upload " + documentSelected
        }
        dialog.setCancelable(true)
        requireView().findViewById<RecyclerView>(R.id.rv_docshelp)?.isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.rv_docshelp).setHasFixedSize(true)
        // Only this type relabels the camera option, and that choice still reaches the listener as
        // "Camera".
        if (documentSelected == "Bank Statement") {
            requireView().findViewById<AppCompatTextView>(R.id.txt_camera)?.text = "PDF"
        }
        // docHelpList must be filled before this view is created, because the !! throws on null;
        // an empty list or no match leaves the title, graphic and list at their layout defaults.
        for (desc in AppConstants.docHelpList!!.indices) {
            // The cast gives access to String.contentEquals(CharSequence), which compares
            // characters exactly.
            if ((AppConstants.docHelpList!![desc].description as java.lang.String).contentEquals(documentSelected)) {
                // An empty title keeps whatever text the layout already shows.
                if (AppConstants.docHelpList!![desc].title.isNotEmpty()) {
                    requireView().findViewById<AppCompatTextView>(R.id.txt_uploadguideline).text = AppConstants.docHelpList!![desc].title
                }

                // A name outside these six cases keeps the layout's default image.
                when (documentSelected) {
                    "Bank Statement" -> requireView().findViewById<AppCompatImageView>(R.id.img_graphic).setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.kyc_help_bankstatement))
                    "Signature" -> requireView().findViewById<AppCompatImageView>(R.id.img_graphic).setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.kyc_ic_signature))
                    "Aadhaar Back" -> requireView().findViewById<AppCompatImageView>(R.id.img_graphic).setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.kyc_aadhar_card_back))
                    "Aadhaar Front" -> requireView().findViewById<AppCompatImageView>(R.id.img_graphic).setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.kyc_aadhaar_fronthelp))
                    "Pan Card" -> requireView().findViewById<AppCompatImageView>(R.id.img_graphic).setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.kyc_pan_help))
                    "Cancelled Cheque" -> requireView().findViewById<AppCompatImageView>(R.id.img_graphic).setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.kyc_cancelled_cheque_help))
                }
                // The adapter and layout manager are set only when lines are present, so an empty
                // list leaves the RecyclerView showing nothing.
                if (AppConstants.docHelpList!![desc].lines.isNotEmpty()) {
                    requireView().findViewById<RecyclerView>(R.id.rv_docshelp).layoutManager = LinearLayoutManager(activity)
                    requireView().findViewById<RecyclerView>(R.id.rv_docshelp).adapter = HelpDescriptionAdapter(AppConstants.docHelpList!![desc].lines)
                }
                // Stops at the first match, so a later entry with the same description is ignored.
                break
            }
        }

        // The sheet is dismissed before the listener runs, so the listener acts after the help
        // sheet has closed.
        mViewModel?.ll_gallery_bottomsheet?.observe(viewLifecycleOwner, {
            if (it) {
                dialog.dismiss()
                select.onClickHelp("Gallery")
            }
        })
        mViewModel?.ll_camera_bottomsheet?.observe(viewLifecycleOwner, {
            if (it) {
                dialog.dismiss()
                select.onClickHelp("Camera")
            }
        })
        // A peek height of 5000 pixels is set on every show; if design_bottom_sheet is missing,
        // the !! throws.
        dialog.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheetInternal = d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
            val behavior = BottomSheetBehavior.from(bottomSheetInternal!!)
            behavior.peekHeight = 5000
        }
    }

    fun BottomSheetHelp() {
        //nothing
    }

    /**
     * This class only ever passes "Gallery" or "Camera".
     */
    interface HelpClickListener {
        fun onClickHelp(select: String)
    }
}
