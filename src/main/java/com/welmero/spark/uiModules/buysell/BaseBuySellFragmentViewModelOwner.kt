package com.welmero.spark.uiModules.buysell

import androidx.fragment.app.Fragment

/** Supplies the current Fragment as the ViewModelStoreOwner for owner-based ViewModel lookups. */
class BaseBuySellFragmentViewModelOwner(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Returns the fragment itself, so ViewModels are scoped to this fragment and cleared when it
     * is destroyed.
     */
    override fun invoke(): Fragment = fragment
}
