/*
 * Returns, on each call, the default view-model factory of the fragment's host activity, which
 * must be attached.
 */
package com.welmero.spark.uiModules.optionChain

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
