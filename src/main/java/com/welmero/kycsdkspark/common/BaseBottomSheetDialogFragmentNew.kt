/*
 * Gives data-bound bottom sheet dialogs a base that inflates the subclass layout, creates its view
 * model through ViewModelFactory and binds it under the subclass's binding variable. Once the view
 * exists, onViewCreated wires binding, view model, event observation, the internet listener and
 * keyboard tracking, in that order. The sheet registers itself as NetworkCommunicator's single
 * internet listener and, in onDestroyView, clears that slot only if it still holds it. Progress,
 * preferences and the shared nav_graph view model come from the host KYCSDKMainActivity and
 * navigation graph. When the event count reaches 10, it triggers analytics.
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
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels
import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.ui.KeyboardUtil
import com.welmero.kycsdkspark.ui.modules.main.KYCSDKMainActivity
import com.welmero.kycsdkspark.utils.changeFont
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar

abstract class BaseBottomSheetDialogFragmentNew<
        B : ViewDataBinding,
        V : BaseViewModel
        > : BottomSheetDialogFragment(), InternetConnectionListener {
    // Null until onCreateView, and stays null if the inflated binding is not of type B.
    private var viewDataBinding: B? = null
    // Created once in performDataBinding and reused afterwards, so view recreation keeps the same
    // instance.
    var mViewModel: V? = null
    var keyboardListener: KeyboardUtil? = null
    abstract fun getViewModelClass(): Class<V>

    abstract fun getBindingVariable(): Int

    @LayoutRes
    abstract fun getLayout(): Int
    val navViewModel by navGraphViewModels<NavGraphViewModel>(R.id.nav_graph)
    private fun performDataBinding() {
        // Existing instances are kept, and the provider is scoped to this fragment, so it also
        // returns the same model while the fragment lives.
        mViewModel = if (mViewModel == null) ViewModelProvider(
            this,
            ViewModelFactory()
        )[getViewModelClass()] else mViewModel
        // A negative binding variable skips setVariable, for layouts with no view model variable.
        if (getBindingVariable() >= 0) viewDataBinding?.setVariable(
            getBindingVariable(),
            mViewModel
        )
        viewDataBinding?.executePendingBindings()
    }

    private fun observeEvents() {
        // Observed with the view's lifecycle, so the observer is removed with the view and is not
        // stacked on recreation.
        mViewModel?.eventListAdded?.observe(viewLifecycleOwner) {
            if (it != null) {
                // Only the value 10 triggers an analytics call, and other counts and null are
                // ignored.
                if (it == 10) {
                    mViewModel?.callAnalyticsAPI()
                }
            }
        }
    }

    fun callAnalyticsApi() {
        mViewModel?.callAnalyticsAPI()
    }

    fun clearEventList() {
        mViewModel?.clearEvents()
    }

    fun showProgress() {
        (activity as KYCSDKMainActivity)?.showProgress()
    }

    fun hideProgress() {
        (activity as KYCSDKMainActivity)?.hideProgress()
    }

    val pref: SharedPreferences
        get() = (activity as KYCSDKMainActivity).getPref()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        // The safe cast turns a binding of the wrong class into null, and then no view is
        // returned.
        viewDataBinding =
            DataBindingUtil.inflate(inflater, getLayout(), container, false) as? B
        return viewDataBinding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The keyboard listener is disabled only when the fragment itself is destroyed, not when
        // its view is.
        keyboardListener?.disable()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The identity check leaves the slot alone if another screen registered after this one.
        if (NetworkCommunicator.getInstance().internetConnectionListener === this) {
            NetworkCommunicator.getInstance().internetConnectionListener = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On first creation mViewModel is still null here, so the variable is set again in
        // performDataBinding once the model exists.
        viewDataBinding?.setVariable(getBindingVariable(), mViewModel)
        viewDataBinding?.lifecycleOwner = this
        viewDataBinding?.executePendingBindings()
        performDataBinding()
        // Must run after performDataBinding, because it reads mViewModel.
        observeEvents()
        // Only one listener is held, so the most recently created sheet receives the no-internet
        // callback.
        NetworkCommunicator.getInstance().internetConnectionListener = this
        // Created only when both an activity and a root view exist, or it stays null.
        keyboardListener = activity?.let { viewDataBinding?.root?.let { view -> KeyboardUtil(it, view) } }
    }

    override fun onInternetUnavailable() {
        // Also clears any progress indicator so the sheet is not left waiting.
        showMessage("No internet connection")
        hideProgress()
    }

    fun showMessage(message: String) {
        // Waits 200 ms and then shows nothing if the binding root is gone by that time.
        Handler().postDelayed({
            val snackbar = viewDataBinding?.root?.let {
                Snackbar.make(
                    it,
                    message,
                    3000
                )
            }
            context?.let { snackbar?.changeFont(it) }
            snackbar?.show()
        }, 200)
    }

}
