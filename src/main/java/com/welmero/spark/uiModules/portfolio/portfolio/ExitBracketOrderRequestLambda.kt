/*
 * Wraps a bracket order exit as a no-argument function; each call launches an
 * ExitBracketOrderRequestCoroutine for the same order on the IO dispatcher in the view model's
 * scope.
 */
package com.welmero.spark.uiModules.portfolio.portfolio

import androidx.lifecycle.viewModelScope
import app.data.openorder.OpenOrderEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ExitBracketOrderRequestLambda(
    private val viewModel: BasePortFolioMainViewModel,
    private val order: OpenOrderEntity
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            ExitBracketOrderRequestCoroutine(viewModel, order).run()
        }
    }
}
