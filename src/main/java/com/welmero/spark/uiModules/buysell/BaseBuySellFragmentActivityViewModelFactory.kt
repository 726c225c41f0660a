/*
 * Supplies the hosting activity's default ViewModel factory, looked up again on each call.
 */
package com.welmero.spark.uiModules.buysell

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** Provides default ViewModelFactory from the fragment's activity. */
class BaseBuySellFragmentActivityViewModelFactory(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so this must
     * only be invoked after attachment.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
