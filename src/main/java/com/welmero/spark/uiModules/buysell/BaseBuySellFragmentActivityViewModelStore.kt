package com.welmero.spark.uiModules.buysell

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** Obtains the ViewModelStore of the Activity that hosts the fragment. */
class BaseBuySellFragmentActivityViewModelStore(
    private val fragment: Fragment
) : () -> ViewModelStore {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached, so this must
     * be called only while attached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
