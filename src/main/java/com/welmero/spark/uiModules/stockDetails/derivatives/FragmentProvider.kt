package com.welmero.spark.uiModules.stockDetails.derivatives

import androidx.fragment.app.Fragment

/** Supplies the fragment itself as view model store owner. */
class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Scopes the view model to the fragment's own store, not the activity's.
     */
    override fun invoke(): Fragment = fragment
}
