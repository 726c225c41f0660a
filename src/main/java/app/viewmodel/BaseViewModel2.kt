/*
 * Shared ViewModel state: a loading flag for data binding, and apiError, which
 * BaseSheetFragment.observeApiErrors shows and then clears. Whatever disposables holds when
 * onCleared runs is disposed. messageCallback can be set only through setMessageCallback.
 */
package app.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welmero.spark.model.APIConnectionError
import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel2 : ViewModel() {

    val loadingState = ObservableBoolean()
    val apiError = MutableLiveData<APIConnectionError>()
    var disposables = CompositeDisposable()
    var messageCallback: ((message: String, isSuccess: Boolean) -> Unit)? = null
        private set

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    fun setLoading(isLoading: Boolean) {
        loadingState.set(isLoading)
    }

    fun setMessageCallback(callback: (message: String, isSuccess: Boolean) -> Unit) {
        messageCallback = callback
    }
}
