/*
 * Returns the host activity's view model store on each call, so view models stored there live as
 * long as the activity does.
 */
package com.welmero.spark.uiModules.stockDetails.derivatives

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** Supplies the hosting activity's view model store. */
class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> androidx.lifecycle.ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
