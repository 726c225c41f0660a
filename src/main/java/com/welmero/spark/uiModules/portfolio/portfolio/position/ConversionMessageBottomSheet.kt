/*
 * Shows a static message from the bs_conversion_message layout in a bottom sheet that closes when
 * txtClose is tapped. onCreateView inflates the layout, onActivityCreated wires the close click
 * once the views exist, and the dialog takes the BottomSheetDialog style from getTheme.
 */
package com.welmero.spark.uiModules.portfolio.portfolio.position

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.viewmodel.BaseSheetFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.spark.angelbroking.R
import kotlinx.android.synthetic.main.bs_conversion_message.*

class ConversionMessageBottomSheet : BaseSheetFragment() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // txtClose comes from the inflated layout, so this wiring must run after onCreateView.
        txtClose.setOnClickListener {
            dismiss()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.bs_conversion_message, container,
            false
        )
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return BottomSheetDialog(requireActivity(), theme)
    }

    override fun getTheme(): Int = R.style.BottomSheetDialog

    override fun onDestroyView() = super.onDestroyView()

}
