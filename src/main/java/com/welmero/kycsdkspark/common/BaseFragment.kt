/*
 * Base class for data-bound fragments hosted in KYCSDKMainActivity. onCreateView inflates
 * getLayout() into a binding. onViewCreated binds the view model, then performDataBinding creates
 * it through ViewModelFactory if it is absent and binds it again. It then watches the view model's
 * event counter and registers the fragment as the NetworkCommunicator connection listener, which
 * onDestroyView clears. The progress, message and preference helpers all cast the host activity to
 * KYCSDKMainActivity.
 */
package com.welmero.kycsdkspark.common

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels
import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.ui.KeyboardUtil
import com.welmero.kycsdkspark.ui.modules.main.KYCSDKMainActivity

abstract class BaseFragment<B : ViewDataBinding, V : BaseViewModel> : Fragment(),
    InternetConnectionListener {

    private var viewDataBinding: B? = null
    var mViewModel: V? = null

    lateinit var actionBarListener: ActionBarListener
    lateinit var typeFaceRegular: Typeface
    lateinit var typeFaceMedium: Typeface
    var keyboardListener: KeyboardUtil? = null

    // Shared view model scoped to the navigation graph's back stack entry
    val navViewModel: NavGraphViewModel by navGraphViewModels(R.id.nav_graph)

    /**
     * @return layout resource id
     */
    abstract fun getLayout(): Int

    /**
     * @return ViewModel class
     */
    abstract fun getViewModelClass(): Class<V>

    /**
     * Override for set binding variable
     *
     * @return variable id
     */
    abstract fun getBindingVariable(): Int

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With any other host, actionBarListener stays uninitialized, and reading it throws
        // UninitializedPropertyAccessException.
        if (context !is KYCSDKMainActivity) return
        if (context is ActionBarListener) {
            actionBarListener = context
        } else {
            System.err.println("Parent Activity must implement interface " + ActionBarListener::class.java.simpleName)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
        return viewDataBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On the first creation mViewModel is still null here, so null is bound;
        // performDataBinding below binds the real instance.
        viewDataBinding?.setVariable(getBindingVariable(), mViewModel)
        viewDataBinding?.setLifecycleOwner(this)
        viewDataBinding?.executePendingBindings()
        performDataBinding()
        observeEvents()
        NetworkCommunicator.getInstance().setInternetConnectionListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The identity check keeps this fragment from clearing a registration that a newer
        // fragment made in its own onViewCreated.
        if (NetworkCommunicator.getInstance().internetConnectionListener === this) {
            NetworkCommunicator.getInstance().internetConnectionListener = null
        }
    }

    override fun onInternetUnavailable() {
        // The callback can arrive after the fragment is detached; without a host, the activity
        // cast in hideProgress would throw.
        if (activity == null) return
        showMessage("No internet connection")
        hideProgress()
    }

    private fun performDataBinding() {
        // The lookup runs only while the field is null, so a recreated view reuses the existing
        // instance, which is scoped to this fragment.
        if (mViewModel == null) {
            val factory: ViewModelProvider.Factory = ViewModelFactory()
            mViewModel = ViewModelProvider(this, factory).get(
                getViewModelClass()
            )
        }
        // A negative variable id skips binding the variable but still flushes pending bindings.
        if (getBindingVariable() >= 0)
            viewDataBinding?.setVariable(getBindingVariable(), mViewModel)
        viewDataBinding?.executePendingBindings()
    }

    /**
     * Throws if the fragment has no host or the host is not KYCSDKMainActivity; showProgress and
     * pref behave the same way.
     */
    fun hideProgress() {
        (activity as KYCSDKMainActivity).hideProgress()
    }

    fun showProgress() {
        (activity as KYCSDKMainActivity).showProgress()
    }

    val pref: SharedPreferences
        get() = (activity as KYCSDKMainActivity).getPref()


    private fun observeEvents() {
       mViewModel?.eventListAdded?.observe(viewLifecycleOwner, Observer<Int?> { integer ->
           if (integer != null) {
               // Analytics are sent only when the observed value is exactly 10; null and every
               // other value, such as 9 or 11, are ignored.
               if (integer == 10) {
                   callAnalyticsApi()
               }
           }
       })
    }

    fun callAnalyticsApi() {
        mViewModel?.callAnalyticsAPI()
    }

    fun clearEventList() {
        mViewModel?.clearEvents()
    }

    fun showMessage(message: String) {
        try {
            // An empty message is skipped, and any exception from the cast or the call is
            // swallowed, so this method never throws.
            if (message.length > 0)
                (activity as KYCSDKMainActivity).showMessage(message)
        } catch (e: Exception) {
        }
    }
}
