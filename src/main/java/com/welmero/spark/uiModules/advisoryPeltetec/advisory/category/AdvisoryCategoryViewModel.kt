/*
 * Loads the active picks for one advisory category and exposes them to a screen. Assigning
 * category builds a GetActivePicksRequest and, when connected, runs the repository call on the IO
 * dispatcher. It then posts either the items or an API error. viewState.valuationVisible turns
 * true when the result is null, empty or failed. backEvent is a separate flag that only
 * onIconClick sets.
 */
package com.welmero.spark.uiModules.advisoryPeltetec.advisory.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.advisory.pager.model.AdvisoryViewState
import app.viewmodel.BaseViewModel2
import com.welmero.spark.data.repositories.AdvisoryRepository
import com.welmero.spark.entity.advisory.AdvisoryCategoryItem
import com.welmero.spark.extensions.runWhenConnected
import com.welmero.spark.model.APIConnectionError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import spark.research.v1.Research.GetActivePicksRequest

class AdvisoryCategoryViewModel : BaseViewModel2() {

    private val repository = AdvisoryRepository
    val viewState = AdvisoryViewState()
    private val _categoryItems = MutableLiveData<List<AdvisoryCategoryItem>>()
    private val _loading = MutableLiveData<Boolean>()

    val categoryItems: LiveData<List<AdvisoryCategoryItem>>
        get() = _categoryItems

    val backEvent: LiveData<Boolean>
        get() = _loading

    // Setting the category, even to the same value, fetches its picks again.
    var category: String = ""
        set(value) {
            field = value
            getAdvisoryCategoryData(value)
        }

    fun getAdvisoryCategoryData(advisoryCategory: String) {
        // false when there is no network connection and the block was not run
        val status = runWhenConnected {
            // The work runs off the main thread, so LiveData results inside are sent with
            // postValue rather than assigned.
            viewModelScope.launch(Dispatchers.IO) {
                setLoading(true)
                val advisoryCategoryRequest = GetActivePicksRequest.newBuilder()
                    .setCategory(advisoryCategory)
                    .build()
                runCatching {
                    repository.getAdvisoryCategoryData(advisoryCategoryRequest)
                }.onSuccess {
                    setLoading(false)
                    // A null or empty list gives true and three items give false, so the valuation
                    // view shows only when there is nothing to list.
                    viewState.valuationVisible = it.isNullOrEmpty()
                    _categoryItems.postValue(it)
                }.onFailure {
                    setLoading(false)
                    viewState.valuationVisible = true
                    apiError.postValue(APIConnectionError.failedToGetResponseError())
                }
            }
        }
        if (!status) {
            // This runs on the caller's thread, and setting value directly requires that thread to
            // be the main thread.
            apiError.value = APIConnectionError.noNetworkError()
        }
    }

    fun onIconClick() {
        // This is the only write to the data behind backEvent, so every click emits true again.
        _loading.value = true
    }

}
