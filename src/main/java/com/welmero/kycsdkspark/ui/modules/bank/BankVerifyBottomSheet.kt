/*
 * Shows a bottom sheet from the kyc_bank_verify layout that opens fully expanded, ignores the back
 * key and plays a Lottie animation 800 ms after its view is created. onCreateDialog adds a show
 * listener that expands the sheet and a callback that applies a shape drawable background on
 * expansion. onViewCreated fills the message text and schedules the animation on the current
 * thread's Looper.
 */
package com.welmero.kycsdkspark.ui.modules.bank

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat

import com.airbnb.lottie.LottieAnimationView
import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.common.BaseBottomSheetDialogFragment
import com.welmero.kycsdkspark.utils.createMaterialShapeDrawable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BankVerifyBottomSheet : BaseBottomSheetDialogFragment(R.layout.kyc_bank_verify) {

    private lateinit var dialog: BottomSheetDialog
    override fun getTheme(): Int = R.style.KycKeyboardCustomBottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = object : BottomSheetDialog(requireContext()) {
            // The empty override means the back key does not close the sheet.
            override fun onBackPressed() {
            }
        }
        // The sheet view exists only once the dialog shows, so expansion is requested here; if
        // design_bottom_sheet is absent, this step is skipped.
        dialog.setOnShowListener {
            val bottomSheet =
                (it as BottomSheetDialog).findViewById<View>(com.welmero.kycsdkspark.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        dialog.behavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // The background changes only on reaching the expanded state, which the show
                    // listener requests.
                    BottomSheetBehavior.STATE_EXPANDED -> ViewCompat.setBackground(
                        bottomSheet,
                        createMaterialShapeDrawable(bottomSheet, requireContext())
                    )
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
        return dialog
    }

    private var time: Long = 3000

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Html.fromHtml renders the markup in the kyc_verify_message string, so its tags show as
        // formatting rather than as text.
        requireView().findViewById<AppCompatTextView>(R.id.tv_verify_value).text =
            Html.fromHtml(getString(R.string.kyc_verify_message))
        // onViewCreated runs on the main thread, whose Looper is present, so the !! does not throw
        // and the callback runs on that thread.
        Handler(
            Looper.myLooper()!!
        ).postDelayed({
            // The callback does nothing if the view was destroyed within the 800 ms delay.
            val currentView = this@BankVerifyBottomSheet.view ?: return@postDelayed
            currentView.findViewById<LottieAnimationView>(R.id.animationView).playAnimation()
            // A speed of 0.8f plays the animation at 80% of its normal rate, and it is set just
            // after playAnimation starts.
            currentView.findViewById<LottieAnimationView>(R.id.animationView).speed = 0.8f
        }, 800)
    }

}
