/*
 * Gives repositories a main-dispatcher coroutine scope that is created on first use, whose handler
 * ignores uncaught failures; cancel() cancels every coroutine in that scope.
 */
package com.welmero.kycsdkspark.common

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

open class BaseRepository {

    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.message
    }

    val scope by lazy { CoroutineScope(Dispatchers.Main + coroutineExceptionHandler) }

    fun cancel() {
        scope.cancel()
    }
}
