/*
 * A non-cancellable confirmation sheet: the undo button reports true to onConfirmListener and
 * closes the sheet, while the close button only dismisses it.
 */
package app.invest.disableconfirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import app.ui.ids.ViewIds
import app.viewmodel.BaseSheetFragment
import com.spark.angelbroking.R

class DisableConfirmBottomSheet : BaseSheetFragment() {

    /**
     * It is invoked only with true, and closing the sheet never calls it.
     */
    var onConfirmListener: ((Boolean) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottomsheet_invest_disable_confirm, container, false)
    }

    override fun getTheme() = R.style.BottomSheetDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached here because setupClickListeners uses requireView, which throws
        // before the view exists.
        setupClickListeners()
        // Back presses and outside taps do not dismiss the sheet, so the user has to choose one of
        // the two buttons.
        isCancelable = false
    }

    fun setupClickListeners() {
        requireView().findViewById<AppCompatTextView>(ViewIds.tvUndo).setOnClickListener {
            onConfirmListener?.invoke(true)
            dismiss()
        }

        requireView().findViewById<AppCompatTextView>(ViewIds.tvClose).setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
