/*
 * Waits for the first layout of the fragment's view, then 100 ms later on the main thread expands
 * the dialog's bottom sheet and makes it skip the collapsed state. It also offers a
 * keyboard-hiding extension and forwards a ViewModel's apiError values to a
 * NetworkErrorDialogFragment.
 */
package app.viewmodel

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import app.advisory.NetworkErrorDialogFragment
import com.welmero.spark.model.APIConnectionError
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base class for bottom sheet dialogs that automatically expands to full height.
 */
open class BaseSheetFragment : BottomSheetDialogFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Expand the sheet to full height
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first makes the expansion run only once, on the first
                // layout pass, not on every relayout.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // The cast accepts null but throws ClassCastException for a dialog of another
                // type. The reference is taken now, before the delay.
                val dialog = dialog as BottomSheetDialog?
                
                Handler(Looper.getMainLooper()).postDelayed({
                    dialog?.behavior?.apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                        skipCollapsed = true
                        setFitToContents(true)
                    }
                }, 100)
            }
        })
    }

    fun View.hideKeyboard() {
        // getView() is the fragment's view, since View has no such method; the window token comes
        // from the receiver view.
        if (getView() != null) {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    /**
     * Observes API errors from a ViewModel and shows them in an error dialog.
     */
    fun observeApiErrors(viewModel: BaseViewModel2) {
        // Setting the value back to null means a value delivered again when the observer
        // resubscribes is null, which let skips, so each error opens one dialog. That assignment
        // must run on the main thread.
        viewModel.apiError.observe(this, Observer { error ->
            error?.let {
                // Show the error dialog
                NetworkErrorDialogFragment.show(requireActivity(), it)
                
                // Clear the error after showing
                viewModel.apiError.value = null
            }
        })
    }
}
