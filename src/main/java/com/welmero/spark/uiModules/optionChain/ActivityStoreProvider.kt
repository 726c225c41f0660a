/*
 * Supplies the host activity's view-model store for the given fragment, which must be attached
 * when invoked.
 */
package com.welmero.spark.uiModules.optionChain

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
