/*
 * Shared function object that does nothing, for callers that require a callback.
 */
package com.welmero.spark.uiModules.stockDetails.derivatives

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
