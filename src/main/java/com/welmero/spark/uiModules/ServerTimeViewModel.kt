/*
 * Requests the server time and AMO schedule, then reports success or failure as a Boolean on one
 * of two LiveData streams. callForServerTime runs the network call on the IO dispatcher and saves
 * the returned AMO times to SecurePrefs. It then routes the outcome through postResult to either
 * the buy-button stream or the default stream, so each caller observes only its own result.
 */
package com.welmero.spark.uiModules

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.format.AppLogger
import app.preferences.SecurePrefs
import app.ui.order.PriceLiveData
import app.viewmodel.BaseViewModel2
import com.welmero.spark.data.network.callGetServerTimeWithAMOApi
import com.welmero.spark.extensions.runWhenConnected
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class ServerTimeViewModel : BaseViewModel2() {
    private val buyButtonResult = PriceLiveData<Boolean>()
    fun getBuyButtonResult(): MutableLiveData<Boolean> = buyButtonResult

    private val defaultResult = MutableLiveData<Boolean>()
    fun getDefaultResult(): MutableLiveData<Boolean> = defaultResult

    /**
     * isFormBuyButton picks the target stream. For example, true puts the outcome in
     * getBuyButtonResult and leaves getDefaultResult untouched.
     */
    fun callForServerTime(isFormBuyButton: Boolean = false) {
        // Without a connection the request is skipped and a failure is posted
        if (!runWhenConnected {
            viewModelScope.launch(Dispatchers.IO) {
                runCatching {
                    // Exceptions thrown by the call, such as network errors, land in onFailure and
                    // post false.
                    callGetServerTimeWithAMOApi()
                }.onSuccess { response ->
                    AppLogger.writeLog(
                        tag = "RequestManager",
                        message = "Response callGetServerTimeWithAMOApi:- ",
                        location = AppLogger.getCallerLocation()
                    )
                    // A response with success true but null data matches neither branch, so no
                    // result is posted for that call.
                    if (response.success && response.data != null) {
                        AppLogger.writeLog(
                            tag = "RequestManager",
                            message = "Response Server Time:- ${response.data.serverTime} callGetServerTimeApiWithAMOApi:- ",
                            location = AppLogger.getCallerLocation()
                        )
                        SecurePrefs.saveAmoTimes(response.data.amoTimeList)
                        postResult(isFormBuyButton, true)
                    } else if (!response.success) {
                        postResult(isFormBuyButton, false)
                    }
                }.onFailure {
                    AppLogger.writeLog(
                        tag = "RequestManager",
                        message = "Response callGetServerTimeWithAMOApi:- ",
                        location = AppLogger.getCallerLocation()
                    )
                    it.printStackTrace()
                    postResult(isFormBuyButton, false)
                }
            }
        }
        ) {
            postResult(isFormBuyButton, false)
        }
    }

    /**
     * postValue is used because this runs on the IO coroutine. It hands the value to the main
     * thread, and several quick posts may deliver only the latest value.
     */
    private fun postResult(isFromBuyButton: Boolean, value: Boolean) {
        if (isFromBuyButton) {
            buyButtonResult.postValue(value)
        } else {
            defaultResult.postValue(value)
        }
    }


}
