/*
 * Function object that returns the default view model factory of the fragment's host activity on
 * each call; requireActivity throws while the fragment is not attached.
 */
package com.welmero.spark.uiModules.stockDetails.derivatives

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** Supplies the hosting activity's default view model factory. */
class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
