/*
 * Gives bottom sheet dialogs a common base in which subclasses only pass a layout resource, which
 * onCreateView inflates after hiding the soft keyboard. Shared state comes from a view model
 * scoped to the nav_graph destination, and preferences and progress come from the host
 * KYCSDKMainActivity. The sheet must therefore be shown from that activity and inside that graph.
 * Messages appear as a snackbar posted a moment after the call.
 */
package com.welmero.kycsdkspark.common

import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.navigation.navGraphViewModels
import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.ui.modules.main.KYCSDKMainActivity
import com.welmero.kycsdkspark.utils.changeFont
import com.welmero.kycsdkspark.utils.hideSoftKeyboard
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar

abstract class BaseBottomSheetDialogFragment(@LayoutRes private val layoutRes: Int) : BottomSheetDialogFragment() {


    /**
     * Resolved lazily from the nav_graph back stack entry, so every sheet or screen in that graph
     * shares one instance.
     */
    val navViewModel by navGraphViewModels<NavGraphViewModel>(R.id.nav_graph)

    /**
     * Read on each access from the host activity, so it is only valid while the sheet is attached.
     */
    val pref: SharedPreferences
        get() = (activity as KYCSDKMainActivity).getPref()


    fun showProgress() {
        (activity as KYCSDKMainActivity)?.showProgress()
    }

    fun hideProgress() {
        (activity as KYCSDKMainActivity)?.hideProgress()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        activity?.let { hideSoftKeyboard(it) }
        // Keeps the sheet from resizing or moving when the keyboard opens.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        // attachToRoot is false because the dialog attaches the returned view itself.
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun showMessage(message: String, view: View) {
        // The snackbar is built only after 200 ms, then stays for 3000 ms, and it is skipped for
        // font changes if the fragment has lost its context by then.
        Handler().postDelayed({
            val snackbar = Snackbar.make(
                view, message,
                3000
            )
            context?.let { snackbar.changeFont(it) }
            snackbar.show()
        }, 200)

    }

}
