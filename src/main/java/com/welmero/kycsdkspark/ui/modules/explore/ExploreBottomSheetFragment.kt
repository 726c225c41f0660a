/*
 * Shows a bottom sheet that offers two ways to explore, as a guest or on your own. Each tap logs
 * an analytics event and then passes a fixed string, "Guest" or "YourSelf", to the ExploreAppClick
 * given in the constructor. onCreateDialog builds the dialog and its expand callback.
 * onViewCreated runs later and relies on that dialog to attach the show listener and the click
 * handlers. If the sheet has no callback, it dismisses before any of this is wired.
 */
package com.welmero.kycsdkspark.ui.modules.explore

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.common.BaseBottomSheetDialogFragment
import com.welmero.kycsdkspark.utils.createMaterialShapeDrawable
import com.welmero.kycsdkspark.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * A sheet the system recreates has no selectJourney, so it dismisses itself.
 */
class ExploreBottomSheetFragment(private val selectJourney: ExploreAppClick? = null) :
    BaseBottomSheetDialogFragment(R.layout.kyc_fragment_explore_bottom_sheet) {
    /**
     * Set in onViewCreated only after the callback check passes. The safe call in
     * setFirebaseEvent_explore skips logging while it is null.
     */
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Assigned in onCreateDialog, which the dialog fragment runs before onViewCreated reads this
     * field.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog

    interface ExploreAppClick {
        fun onExploreAppClick(select: String)
    }

    /**
     * Category, app name and event name are constant, so only eventAction varies, for example
     * "explore_app_guest_click".
     */
    private fun setFirebaseEvent_explore(type: String) {
        val bundle = Bundle()
        bundle.putString("eventCategory", "spark_sign_up")
        bundle.putString("eventAction", type)
        bundle.putString("appName", "SPARK")
        mFirebaseAnalytics?.logEvent("spark_onboarding_journey", bundle)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheetDialog = object : BottomSheetDialog(requireContext()) {
            @Override
            override fun onBackPressed() {
                // Back closes the sheet directly instead of passing the press to the host.
                dismiss()
            }
        }

        //apply the shaped background once the sheet is fully expanded
        bottomSheetDialog.behavior.addBottomSheetCallback(object : BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The shaped background is set again each time the sheet reaches expanded. Other
                // states keep whatever background it already has.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    ViewCompat.setBackground(bottomSheet, createMaterialShapeDrawable(bottomSheet,requireContext()))
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        return bottomSheetDialog
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning before any wiring means no click can reach a null callback. It also lets
        // selectJourney smart-cast to non-null in both click handlers.
        if (selectJourney == null) { dismiss(); return }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())

        bottomSheetDialog.setOnShowListener { dialog ->

            val d = dialog as BottomSheetDialog
            val bottomSheet =
                d.findViewById<FrameLayout>(MaterialR.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            // Sets the collapsed peek height to 3000 px each time the dialog is shown, so the
            // sheet opens taller than its default peek.
            behavior.peekHeight = 3000

        }

        val btnExplore = requireView().findViewById<AppCompatButton>(R.id.btn_explore)
        btnExplore.setOnClickListener {

            setFirebaseEvent_explore("explore_app_guest_click")

            // Receivers tell the two choices apart only by the exact strings "Guest" and
            // "YourSelf".
            selectJourney.onExploreAppClick("Guest") }

        val btnExploreMySelf = requireView().findViewById<AppCompatTextView>(R.id.tv_explore_yourself)
        btnExploreMySelf.setOnClickListener {

            setFirebaseEvent_explore("explore_app_yourself_click")

            selectJourney.onExploreAppClick("YourSelf") }
    }

}
