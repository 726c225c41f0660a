/*
 * Queries the repository for the TPIN status of a request id and publishes only the responses that
 * settle the outcome. The fragment calls verifyDis from its polling loop and observes
 * responseLiveData for the single answer it waits for.
 */
package com.welmero.spark.uiModules.buysell

import app.preferences.AppPrefs2
import app.trading.model.CallBackResponse
import app.trading.model.EDISResponseRequest
import app.format.AppUtils
import app.viewmodel.BaseViewModel2
import com.welmero.spark.data.repositories.BuySellOrderRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Checks TPIN status on the IO dispatcher and posts a result only when it is final.
 */
class EDISTPINWebViewModel : BaseViewModel2() {

    private val repository = BuySellOrderRepository

    val responseLiveData = MutableLiveData<CallBackResponse>()

    fun verifyDis(reqId: String, applicationName: String) {
        // Runs on the IO dispatcher, so results are published with postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            // The request combines the stored user id, mobile number and device id with the
            // request id of the transaction being checked.
            val request = EDISResponseRequest(
                AppPrefs2.getUserId(), AppPrefs2.getUserMobile(), AppUtils.getDeviceId(), reqId
            )
            // Any exception becomes null, so nothing is posted and the next poll simply tries
            // again.
            val response: CallBackResponse? = try {
                repository.checkTPINResponse(applicationName, request)
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }

            response?.apply {
                if (st) {
                    responseLiveData.postValue(this)
                } else {
                    // A failed response is passed on only if it carries a message and an ERR code;
                    // matching ignores case, so "err12" counts, and every other failure is dropped
                    // as still pending.
                    if (!msg.isNullOrEmpty() && msgcode.startsWith("ERR", true)) {
                        responseLiveData.postValue(this)
                    }
                }
            }
        }
    }
}
