/*
 * Shows the objection list in a bottom sheet that the user leaves through the Update button.
 * onCreateDialog builds a BottomSheetDialog that ignores the back key, gives the sheet a shaped
 * background once it is expanded and raises its peek height each time it is shown. onViewCreated
 * then fills the adapter from the constructor's list and wires the button to the listener.
 */
package com.welmero.kycsdkspark.ui.modules.basic.objection

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.common.BaseBottomSheetDialogFragment
import com.welmero.kycsdkspark.data.model.response.basic.ObjectionData
import com.welmero.kycsdkspark.utils.createMaterialShapeDrawable
import com.welmero.kycsdkspark.utils.hideSoftKeyboard
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom sheet listing objections; the Update button reports to the listener and then dismisses
 * the sheet. A sheet the system recreates has no list or listener, so it dismisses itself.
 */
class ObjectionDialog(
    val list : List<ObjectionData> = emptyList(),
    private val onObjectionUpdateListener: OnObjectionUpdateListener? = null

) : BaseBottomSheetDialogFragment(R.layout.kyc_object_layout) {

    /**
     * One adapter per sheet, filled once from list in initRecyclerView.
     */
    private var objectAdapter = ObjectionAdapter()
    private lateinit var dialog: BottomSheetDialog

    private fun initRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rv_objection).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = objectAdapter
        }
        val lm = requireView().findViewById<RecyclerView>(R.id.rv_objection).layoutManager as LinearLayoutManager
        // An empty list leaves the sheet with no rows but still shows the Update button.
        objectAdapter.submitList(list)
    }

    private fun navigateToUploadFragment(){
        findNavController().navigate(R.id.kyc_upload_pan_fragment)
    }


    interface OnObjectionUpdateListener {
        fun onUpdateClicked()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = object : BottomSheetDialog(
            requireContext()
        ) {
            // Because super is not called, the back key never dismisses this sheet.
            override fun onBackPressed() {
            }   // nothing
        }
        dialog.behavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(
                bottomSheet: View,
                newState: Int
            ) {
                // The background is reapplied on every change into STATE_EXPANDED and left alone
                // on collapse or drag.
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
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val parentLayout = bottomSheetDialog.findViewById<FrameLayout>(com.welmero.kycsdkspark.R.id.design_bottom_sheet)
            parentLayout!!.let { bsdialog ->
                val behaviour = BottomSheetBehavior.from(bsdialog)
                // Runs on every show; the !! expects the dialog's standard bottom-sheet container
                // to exist.
                behaviour.peekHeight = 5000
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning here also lets the listener be smart-cast to non-null inside the click handler
        // below.
        if (onObjectionUpdateListener == null) { dismiss(); return }

        // Hides the keyboard through the host activity, and does nothing if the fragment has no
        // activity.
        activity?.hideSoftKeyboard()
        initRecyclerView()
        requireView().findViewById<AppCompatButton>(R.id.btn_update).setOnClickListener {
            // The listener is called before dismiss, so it runs before the sheet starts closing.
            onObjectionUpdateListener.onUpdateClicked()
            this.dismiss()
        }
    }



}
