/*
 * Loads the research call count and exposes it to the screen through LiveData. A request runs only
 * when a connection is available, on a coroutine tied to the view model's lifetime. Success
 * publishes the response to callCountResult and failure publishes an error to apiError. Loading is
 * switched on at the start and switched off on every outcome.
 */
package com.welmero.spark.uiModules.advisoryPeltetec.advisory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel2
import com.welmero.spark.data.repositories.AdvisoryRepository
import com.welmero.spark.extensions.runWhenConnected
import com.welmero.spark.model.APIConnectionError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import spark.research.v1.Research

class AdvisoryViewModel : BaseViewModel2() {
    private val repository = AdvisoryRepository
    val callCountResult = MutableLiveData<Research.GetCallCountResponse>()

    fun getAdvisoryCategories() {
        setLoading(true)
        val status = runWhenConnected {
            val emptyReq = Research.Empty.newBuilder().build()
            // The coroutine runs on the main dispatcher because LiveData.setValue must be called
            // on the main thread.
            viewModelScope.launch(Dispatchers.Main) {
                runCatching {
                    repository.getCallCount(emptyReq)
                }.onSuccess { result ->
                    callCountResult.setValue(result)
                    setLoading(false)
                }.onFailure { t ->
                    setLoading(false)
                    t.printStackTrace()
                    apiError.setValue(APIConnectionError.failedToGetResponseError())
                }
            }
        }
        // false means the request was not started because there is no network connection
        if (!status) {
            setLoading(false)
            // postValue is usable from any thread, so this path does not depend on which thread
            // called the method.
            apiError.postValue(APIConnectionError.noNetworkError())
        }
    }
}
