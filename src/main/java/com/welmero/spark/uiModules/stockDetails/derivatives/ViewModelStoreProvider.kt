package com.welmero.spark.uiModules.stockDetails.derivatives

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the view model store of the owner returned by [ownerProducer]. */
class ViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> androidx.lifecycle.ViewModelStore {
    /**
     * The owner is resolved on every call rather than once when this object is created.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
