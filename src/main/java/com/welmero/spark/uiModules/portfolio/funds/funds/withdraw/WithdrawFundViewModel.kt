/*
 * A ViewModel that loads withdrawal details and submits withdrawal requests through FundApi in IO
 * coroutines. Results are published through LiveData. Each call is wrapped in runWhenConnected.
 * When that reports no connection, the network call is never launched and a noNetworkError is
 * posted to apiError instead. Any exception from the API is turned into a failedToGetResponseError
 * on the same apiError stream, so observers can watch one error source for both cases.
 */
package com.welmero.spark.uiModules.portfolio.funds.funds.withdraw

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel2
import app.network.api2.FundApi
import app.format.AppLogger
import com.welmero.spark.extensions.runWhenConnected
import com.welmero.spark.model.APIConnectionError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import spark.fund.v1.FundOuterClass.ClientWithdrawFundRequest
import spark.fund.v1.FundOuterClass.ClientWithdrawFundResponse
import spark.fund.v1.FundOuterClass.GetClientWithdrawFundResponse

class WithdrawFundViewModel : BaseViewModel2() {
    private val repository = FundApi
    /**
     * Updated only after a successful fetch. Failures leave the previous value untouched.
     */
    var withdrawFundDetails = MutableLiveData<GetClientWithdrawFundResponse>()
    var withdrawFundResponse = MutableLiveData<ClientWithdrawFundResponse>()

    fun getWithdrawFundDetails() {
        // runWhenConnected returns false when there is no network connection
        val status = runWhenConnected {
            // The work runs on Dispatchers.IO, so results go out through postValue, which is
            // allowed from a background thread, rather than setValue.
            viewModelScope.launch(Dispatchers.IO) {
                runCatching {
                    repository.getClientWithdrawFund()
                }.onSuccess { response ->
                    withdrawFundDetails.postValue(response)
                }.onFailure { ex ->
                    ex.printStackTrace()
                    // The exception's detail is only printed. Observers receive the same generic
                    // error whatever the cause was.
                    apiError.postValue(APIConnectionError.failedToGetResponseError())
                }
            }
        }
        if (!status)
            apiError.postValue(APIConnectionError.noNetworkError())
    }

    fun withdrawFundAmountApi(withdrawAmount: Double, bankAccountNum: String) {
        val status = runWhenConnected {
            viewModelScope.launch(Dispatchers.IO) {
                // The loading flag is cleared on both the success path and the failure path, so
                // the indicator does not stay on after either outcome.
                setLoading(true)
                // Kotlin property assignments inside apply map to the generated builder setters
                // for the request's two fields.
                val withdrawFundRequest = ClientWithdrawFundRequest.newBuilder().apply {
                    this.withdrawAmount = withdrawAmount
                    this.bankAccountNum = bankAccountNum
                }
                    .build()

                runCatching {
                    repository.withdrawClientFund(withdrawFundRequest)
                }.onSuccess { resp ->
                    setLoading(false)
                    // Only a fixed message is logged. The response content is not included.
                    AppLogger.writeLog(tag = "RequestManager", message = "Response callWithdrawFundAmountApi:- ", location = AppLogger.getCallerLocation())
                    withdrawFundResponse.postValue(resp)
                }.onFailure { ex ->
                    setLoading(false)
                    ex.printStackTrace()
                    apiError.postValue(APIConnectionError.failedToGetResponseError())
                }
            }
        }
        // When there is no connection, loading is never set, so no loading flag needs to be reset
        // on this path.
        if(!status)
            apiError.postValue(APIConnectionError.noNetworkError())
    }
}
