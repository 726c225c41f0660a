/*
 * Shows strike price detail info as a bottom sheet: onCreateView inflates a fixed layout,
 * onViewCreated wires the close text to dismiss, and onCreateDialog builds a BottomSheetDialog
 * styled by the getTheme override.
 */
package app.optionchain.strike

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import app.ui.ids.ViewIds
import app.viewmodel.BaseSheetFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.spark.angelbroking.R

class StrikePriceDetailSheet : BaseSheetFragment() {


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottomsheet_strikeprice_detail_info, container, false)


    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // requireView() returns the view just inflated by onCreateView, since onViewCreated runs
        // after it.
        requireView().findViewById<AppCompatTextView>(
            ViewIds.tv_close
        ).setOnClickListener {
            dismiss()
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        // The theme property reads the getTheme override below, so the dialog gets the
        // BottomSheetDialog style.
        return BottomSheetDialog(
            requireActivity(),
            theme
        )
    }



    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
