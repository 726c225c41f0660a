/*
 * Returns the ViewModelStore of the owner that ownerProducer gives, looking it up anew on each
 * call.
 */
package com.welmero.spark.uiModules.portfolio.funds.pledge

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider() : () -> ViewModelStore {

    /**
     * Must be assigned before invoke.
     */
    lateinit var ownerProducer: () -> ViewModelStoreOwner
    override fun invoke() = ownerProducer().viewModelStore

}
