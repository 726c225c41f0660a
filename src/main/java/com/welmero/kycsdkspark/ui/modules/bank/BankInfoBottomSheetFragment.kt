/*
 * Shows a bottom sheet built from the kyc_fragment_bank_info layout that closes on back press and
 * gets a shape drawable background once it fully expands. onCreateDialog builds the dialog and
 * stores it in the dialog field, and onViewCreated then adds a show listener to that same dialog,
 * so it relies on onCreateDialog having run first.
 */
package com.welmero.kycsdkspark.ui.modules.bank

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.ViewCompat

import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.common.BaseBottomSheetDialogFragment
import com.welmero.kycsdkspark.utils.createMaterialShapeDrawable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BankInfoBottomSheetFragment :
    BaseBottomSheetDialogFragment(R.layout.kyc_fragment_bank_info) {

    private lateinit var dialog: BottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = object : BottomSheetDialog(requireContext()) {
            // Overriding onBackPressed makes a back press call dismiss directly.
            override fun onBackPressed() {
                dismiss()
            }
        }
        dialog.behavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // Only the expanded state sets the background; other states leave the sheet's
                    // background as it was.
                    BottomSheetBehavior.STATE_EXPANDED -> ViewCompat.setBackground(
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // The !! throws if the shown dialog has no design_bottom_sheet view.
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(com.welmero.kycsdkspark.R.id.design_bottom_sheet)!!
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            // peekHeight is in pixels and is set only once the dialog shows, because the sheet
            // view is looked up from the shown dialog.
            bottomSheetBehavior.peekHeight = 3000
        }
    }
}
