package com.welmero.spark.uiModules.buysell

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the ViewModelStore from a ViewModelStoreOwner provider function.
 * Uses the owner's [ViewModelStoreOwner.getViewModelStore].
 */
class BaseBuySellFragmentOwnerStore(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    /**
     * The owner producer runs on every call, so the store follows whichever owner it returns at
     * that moment.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
