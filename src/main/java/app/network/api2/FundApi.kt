/*
 * Collects the fund network calls in one object. Each suspend method passes its request, when it
 * has one, straight to a function in com.welmero.spark.data.network and returns that function's
 * response unchanged. Nothing is caught here, so any exception thrown by the called function
 * reaches the caller, which must run inside a coroutine.
 */
package app.network.api2

import com.welmero.spark.data.network.getWithdrawTransactionDetails
import com.welmero.spark.data.network.searchBankDetails
import com.welmero.spark.data.network.callGetClientWithdrawDetailsFundApi
import com.welmero.spark.data.network.getClientFundDetails
import com.welmero.spark.data.network.getClientBankDetails
import com.welmero.spark.data.network.withdrawFundAmount
import com.welmero.spark.data.network.callCheckImpsAPI
import com.welmero.spark.data.network.requestCancelWithdrawalStatusAPI
import com.welmero.spark.data.network.requestCancelWithdrawal
import com.welmero.spark.data.network.callAddFundTransactionDetailsApi
import spark.fund.v1.FundOuterClass

object FundApi {
    /**
     * Delegates to callAddFundTransactionDetailsApi. getClientTransactions takes the same request
     * type but hands it to a different function, getWithdrawTransactionDetails.
     */
    suspend fun getClientTransactionHistory(request: FundOuterClass.GetClientTransactionRequest): FundOuterClass.GetClientTransactionResponse =
        callAddFundTransactionDetailsApi(request)

    /**
     * The result is typed as GetClientTransactionResponse, the same type the transaction-list
     * calls return, not a cancel-specific type.
     */
    suspend fun cancelWithdrawFund(request: FundOuterClass.CancelWithdrawFundRequest): FundOuterClass.GetClientTransactionResponse =
        requestCancelWithdrawal(request)

    /**
     * Delegates to requestCancelWithdrawalStatusAPI with the details request unchanged.
     */
    suspend fun getTransactionDetails(request: FundOuterClass.GetTransactionDetailsRequest): FundOuterClass.GetTransactionDetailsResponse =
        requestCancelWithdrawalStatusAPI(request)

    suspend fun checkImps(request: FundOuterClass.CheckIMPSRequest): FundOuterClass.CheckIMPSResponse =
        callCheckImpsAPI(request)

    suspend fun withdrawClientFund(request: FundOuterClass.ClientWithdrawFundRequest): FundOuterClass.ClientWithdrawFundResponse =
        withdrawFundAmount(request)

    /**
     * The three getters without a parameter call network functions that take no request object.
     */
    suspend fun getClientBank(): FundOuterClass.GetClientBankResponse =
        getClientBankDetails()

    suspend fun getClientFund(): FundOuterClass.GetClientFundResponse =
        getClientFundDetails()

    suspend fun getClientWithdrawFund(): FundOuterClass.GetClientWithdrawFundResponse =
        callGetClientWithdrawDetailsFundApi()

    suspend fun getBankIfsc(request: FundOuterClass.BankIFSCRequest): FundOuterClass.BankIFSCResponse =
        searchBankDetails(request)

    suspend fun getClientTransactions(request: FundOuterClass.GetClientTransactionRequest): FundOuterClass.GetClientTransactionResponse =
        getWithdrawTransactionDetails(request)
}
