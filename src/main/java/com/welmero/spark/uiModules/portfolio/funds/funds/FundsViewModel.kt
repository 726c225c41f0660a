/*
 * Loads and submits a user's fund data: client fund details, linked bank details, add-fund and
 * withdrawal history, withdrawal cancellation, IMPS checks, IFSC search and saving a bank account.
 * Each result is exposed through a MutableLiveData that the UI observes. Most network methods
 * follow the same path: runWhenConnected gates the work, and a coroutine on Dispatchers.IO sets
 * loading and wraps the repository call in runCatching. It then posts the result, or reports the
 * problem through messageCallback or apiError inherited from BaseViewModel2. userType, read once
 * at construction, decides whether the fund and transaction calls reach the network or post empty
 * default responses.
 */
package com.welmero.spark.uiModules.portfolio.funds.funds

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.ids.AnalyticsManager
import app.preferences.AppPrefs2
import app.data.openorder.UserProfileDetails
import app.network.api2.FundApi
import app.network.api2.UserDetailRepository
import app.format.AppLogger
import app.trading.model.UploadImageModel
import app.viewmodel.BaseViewModel2
import com.welmero.spark.extensions.runWhenConnected
import com.welmero.spark.model.APIConnectionError
import com.welmero.spark.utils.enums.UserTypeStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import spark.fund.v1.FundOuterClass.BankIFSCRequest
import spark.fund.v1.FundOuterClass.BankIFSCResponse
import spark.fund.v1.FundOuterClass.CancelWithdrawFundRequest
import spark.fund.v1.FundOuterClass.CheckIMPSRequest
import spark.fund.v1.FundOuterClass.CheckIMPSResponse
import spark.fund.v1.FundOuterClass.GetClientBankResponse
import spark.fund.v1.FundOuterClass.GetClientFundResponse
import spark.fund.v1.FundOuterClass.GetClientTransactionRequest
import spark.fund.v1.FundOuterClass.GetClientTransactionResponse
import spark.fund.v1.FundOuterClass.GetTransactionDetails
import spark.fund.v1.FundOuterClass.GetTransactionDetailsRequest

class FundsViewModel : BaseViewModel2() {

    //BANK DETAILS

    val clientBankResponse = MutableLiveData<GetClientBankResponse>()
    /**
     * Filled by getClientFundDetails; users other than EXISTING_USER receive an empty default
     * proto instead of server data.
     */
    val clientFundResponse = MutableLiveData<GetClientFundResponse>()
    val addFundsTransactionResponse = MutableLiveData<GetClientTransactionResponse>()
    /**
     * Receives both the withdrawal history from getWithdrawlTransactionDetails and the response of
     * getClientCancelWithdrawRequest, so observers see both results through this one stream.
     */
    val withdrawalTransactionResponse = MutableLiveData<GetClientTransactionResponse>()
    /**
     * Nullable because the result of getUserDetail is posted as is, with no success or status
     * check.
     */
    val userDetailsResponse = MutableLiveData<UserProfileDetails?>()
    /**
     * Holds the dataList of a transaction-details response, posted only when that response's
     * statusCode is 200.
     */
    val transactionDetails = MutableLiveData<MutableList<GetTransactionDetails>>()
    private val repository = FundApi
    private val secondaryRepository = UserDetailRepository

    /**
     * Runs without runWhenConnected, setLoading or runCatching, so a thrown exception is not
     * turned into an apiError or messageCallback as in the other calls; the mobile number and user
     * id are read from AppPrefs2 at call time.
     */
    fun getUserDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = secondaryRepository.getUserDetail(AppPrefs2.getUserMobile(), AppPrefs2.getUserId())
            userDetailsResponse.postValue(response)
        }
    }

    val bankIfscResponse = MutableLiveData<BankIFSCResponse>()

    val checkImpsResponse = MutableLiveData<CheckIMPSResponse>()

    /**
     * Set to the literal "Success" only by saveBankAccountCall, when the save body reports success
     * with statusCode 200.
     */
    val successMessage = MutableLiveData<String>()

    /**
     * Sent as the request type: payinType selects add-fund history and payoutType selects
     * withdrawal history.
     */
    val payinType = "payin"
    val payoutType = "payout"

    /**
     * Read once when the view model is created, so a later change to the stored user type only
     * takes effect in a new instance; the stored string must match a UserTypeStatus constant name,
     * because valueOf throws IllegalArgumentException otherwise.
     */
    private val userType = UserTypeStatus.valueOf(AppPrefs2.getPrefString("user_type", "USER_PREF_V.1", UserTypeStatus.GUEST_USER.name))

    fun getClientFundDetails() {

        // Only EXISTING_USER goes to the network; any other type, for example GUEST_USER, gets an
        // empty default GetClientFundResponse, so observers still receive a value without a
        // request.
        if (userType == UserTypeStatus.EXISTING_USER) {
            runWhenConnected {
                viewModelScope.launch(Dispatchers.IO) {
                    setLoading(true)

                    runCatching {
                        repository.getClientFund()
                    }.onSuccess {
                        setLoading(false)
                        clientFundResponse.postValue(it)
                    }.onFailure {
                        setLoading(false)
                        it.printStackTrace()
                        // The failure is shown through messageCallback with flag true; an
                        // exception without a message yields an empty string.
                        messageCallback?.invoke(it.message ?: "", true)
                    }
                }
            }
        } else {
            clientFundResponse.postValue(GetClientFundResponse.getDefaultInstance())
        }
    }

    fun getClientBankDetails() {
        // runWhenConnected returns a Boolean here; when it returns false, a noNetworkError is set
        // on apiError.
        if (!runWhenConnected {
                viewModelScope.launch(Dispatchers.IO) {
                    setLoading(true)

                    runCatching {
                        repository.getClientBank()
                    }.onSuccess {
                        AppLogger.writeLog(
                            tag = "Request Manager",
                            message = "Response callGetClientBankApi",
                            location = AppLogger.getCallerLocation()
                        )
                        setLoading(false)
                        clientBankResponse.postValue(it)
                    }.onFailure {
                        AppLogger.writeLog(
                            tag = "Request Manager",
                            message = "Failure callGetClientBankApi",
                            location = AppLogger.getCallerLocation()
                        )
                        setLoading(false)
                        it.printStackTrace()
                        // Unlike getClientFundDetails, a failure here surfaces as apiError rather
                        // than through messageCallback.
                        apiError.postValue(APIConnectionError.failedToGetResponseError())
                    }
                }
            }) {
            // Uses value rather than postValue because this runs on the caller's thread, not
            // inside the IO coroutine; LiveData's setValue must be called on the main thread, so
            // this method must be invoked from it.
            apiError.value = APIConnectionError.noNetworkError()
        }
    }

    /**
     * The result of runWhenConnected is ignored, so nothing is reported when there is no
     * connection; a failure clears loading and logs but posts no error.
     */
    fun getClientCancelWithdrawRequest(transactionId: Int) {
        runWhenConnected {
            viewModelScope.launch(Dispatchers.IO) {

                val getCancelRequest =
                    CancelWithdrawFundRequest.newBuilder().setTransactionId(transactionId).build()

                setLoading(true)

                runCatching { repository.cancelWithdrawFund(getCancelRequest) }
                    .onSuccess {
                        AppLogger.writeLog(
                            tag = "RequestManager",
                            message = "Response requestCancelWithdrawalAPI:- ",
                            location = AppLogger.getCallerLocation()
                        )
                        setLoading(false)
                        withdrawalTransactionResponse.postValue(it)
                    }
                    .onFailure {
                        AppLogger.writeLog(
                            tag = "RequestManager",
                            message = "Failure requestCancelWithdrawalAPI:- ",
                            location = AppLogger.getCallerLocation()
                        )
                        setLoading(false)
                        it.printStackTrace()
                    }

            }
        }

    }

    /**
     * Fetches the details of one transaction by id; a transport failure becomes apiError, while a
     * reply with any other statusCode is shown through messageCallback.
     */
    fun getCancelWithdrawalRequestStatus(transactionId: Int) {

        if (!runWhenConnected {
                viewModelScope.launch(Dispatchers.IO) {
                    val getTransactionDetailsRequest =
                        GetTransactionDetailsRequest.newBuilder().setTransactionId(transactionId)
                            .build()

                    runCatching {
                        repository.getTransactionDetails(getTransactionDetailsRequest)
                    }.onSuccess { transactionDetailsResponse ->
                        setLoading(false)
                        AppLogger.writeLog(
                            tag = "RequestManager",
                            message = "Response requestCancelWithdrawalStatusAPI:- ",
                            location = AppLogger.getCallerLocation()
                        )
                        // statusCode is a Long, hence 200L; for example, a reply with statusCode
                        // 400 leaves transactionDetails untouched and shows its message with flag
                        // false.
                        if (transactionDetailsResponse.statusCode == 200L) {
                            transactionDetails.postValue(transactionDetailsResponse.dataList)
                        } else {
                            messageCallback?.invoke(
                                transactionDetailsResponse.message ?: "",
                                false
                            )
                        }
                    }.onFailure {
                        AppLogger.writeLog(
                            tag = "RequestManager",
                            message = "Failure requestCancelWithdrawalStatusAPI:- ",
                            location = AppLogger.getCallerLocation()
                        )
                        setLoading(false)
                        it.printStackTrace()
                        apiError.postValue(APIConnectionError.failedToGetResponseError())
                    }
                }
            }) {
            apiError.value = APIConnectionError.noNetworkError()
        }
    }

    /**
     * Requests one page of add-fund (payin) history; currentPageNum and pageLimit are passed
     * through unchanged, with no range check here.
     */
    fun getAddFundsTransactionDetails(currentPageNum: Long, pageLimit: Long) {

        if (userType == UserTypeStatus.EXISTING_USER) {
            runWhenConnected {
                viewModelScope.launch(Dispatchers.IO) {
                    setLoading(true)
                    val getAddFundTransactionDetailsRequest =
                        GetClientTransactionRequest.newBuilder().setType(payinType)
                            .setPageNum(currentPageNum).setPageLimit(pageLimit).build()

                    runCatching {
                        repository.getClientTransactionHistory(getAddFundTransactionDetailsRequest)
                    }.onSuccess {
                        AppLogger.writeLog(
                            tag = "RequestManager",
                            message = "Response callAddFundTransactionDetailsApi:- ",
                            location = AppLogger.getCallerLocation()
                        )
                        setLoading(false)
                        addFundsTransactionResponse.postValue(it)
                    }.onFailure {
                        AppLogger.writeLog(
                            tag = "RequestManager",
                            message = "Failure callAddFundTransactionDetailsApi:- ",
                            location = AppLogger.getCallerLocation()
                        )
                        setLoading(false)
                        it.printStackTrace()
                        messageCallback?.invoke(it.message ?: "", true)
                    }
                }
            }
        } else {
            // Users other than EXISTING_USER get an empty default proto without a network call.
            addFundsTransactionResponse.postValue(GetClientTransactionResponse.getDefaultInstance())
        }
    }

    /**
     * Unlike getAddFundsTransactionDetails, this sends no page number or limit and calls
     * getClientTransactions rather than getClientTransactionHistory; nothing is reported when
     * there is no connection, because the result of runWhenConnected is ignored.
     */
    fun getWithdrawlTransactionDetails() {

        if (userType == UserTypeStatus.EXISTING_USER) {

            runWhenConnected {
                viewModelScope.launch(Dispatchers.IO) {
                    setLoading(true)

                    val getWithdrawalTransactionDetailsRequest =
                        GetClientTransactionRequest.newBuilder().setType(payoutType).build()


                    runCatching {
                        repository.getClientTransactions(getWithdrawalTransactionDetailsRequest)
                    }.onSuccess {
                        AppLogger.writeLog(
                            tag = "RequestManager",
                            message = "Response callWitdrawlTransactionDetailsApi:- ",
                            location = AppLogger.getCallerLocation()
                        )
                        setLoading(false)
                        withdrawalTransactionResponse.postValue(it)
                    }.onFailure {
                        AppLogger.writeLog(
                            tag = "RequestManager",
                            message = "Failure callWitdrawlTransactionDetailsApi:- ",
                            location = AppLogger.getCallerLocation()
                        )
                        setLoading(false)
                        // A failure only clears loading and logs, leaving
                        // withdrawalTransactionResponse unchanged.
                        it.printStackTrace()
                    }
                }
            }

        } else {
            withdrawalTransactionResponse.postValue(GetClientTransactionResponse.getDefaultInstance())
        }
    }

    /**
     * Checks an IFSC and account pair; only a non-null reply with statusCode 200 reaches
     * checkImpsResponse, and any other reply shows its message through messageCallback with flag
     * false.
     */
    fun checkIMPSCall(strIfsc: String, strAccount: String) {

        if (!runWhenConnected {
                viewModelScope.launch(Dispatchers.IO) {
                    withContext(Dispatchers.IO) {
                        setLoading(true)
                        val checkImpsRequest =
                            CheckIMPSRequest.newBuilder().setIfsc(strIfsc).setAccount(strAccount)
                                .build()

                        runCatching {
                            repository.checkImps(checkImpsRequest)
                        }.onSuccess { checkImpsResponse ->
                            AppLogger.writeLog(
                                tag = "RequestManager",
                                message = "Response callCheckImpsAPI:- ",
                                location = AppLogger.getCallerLocation()
                            )
                            setLoading(false)
                            if (checkImpsResponse != null && checkImpsResponse.statusCode == 200L) {
                                // this@FundsViewModel is needed because the lambda parameter
                                // shares the name checkImpsResponse with the LiveData property.
                                this@FundsViewModel.checkImpsResponse.postValue(checkImpsResponse)
                            } else {
                                // A null reply gives an empty message string.
                                messageCallback?.invoke(checkImpsResponse?.message ?: "", false)
                            }
                        }.onFailure {
                            AppLogger.writeLog(
                                tag = "RequestManager",
                                message = "Failure callCheckImpsAPI:- ",
                                location = AppLogger.getCallerLocation()
                            )
                            setLoading(false)
                            it.printStackTrace()
                            apiError.postValue(APIConnectionError.failedToGetResponseError())
                        }
                    }
                }
            }) {
            apiError.value = APIConnectionError.noNetworkError()
        }
    }

    /**
     * Searches banks by IFSC, bank and branch text; results are posted only for statusCode 200,
     * and a transport failure clears loading without posting an error.
     */
    fun getSearchAddBankDetails(strIfsc: String, strBank: String, strBranch: String) {

        runWhenConnected {
            viewModelScope.launch(Dispatchers.IO) {
                setLoading(true)

                val bankIfschRequest =
                    BankIFSCRequest.newBuilder().setIfsc(strIfsc).setBank(strBank)
                        .setBranch(strBranch).build()

                runCatching {
                    repository.getBankIfsc(bankIfschRequest)
                }.onSuccess { bankIfscResponse ->
                    AppLogger.writeLog(
                        tag = "RequestManager",
                        message = "Response callSearchBankDetailsAPI:- ",
                        location = AppLogger.getCallerLocation()
                    )
                    setLoading(false)

                    if (bankIfscResponse != null && bankIfscResponse.statusCode == 200L) {
                        // Qualified with this@FundsViewModel because the lambda parameter shadows
                        // the property of the same name, as in checkIMPSCall.
                        this@FundsViewModel.bankIfscResponse.postValue(bankIfscResponse)
                    } else {
                        messageCallback?.invoke(bankIfscResponse?.message ?: "", false)
                    }

                }.onFailure {
                    AppLogger.writeLog(
                        tag = "RequestManager",
                        message = "Failure callSearchBankDetailsAPI:- ",
                        location = AppLogger.getCallerLocation()
                    )
                    setLoading(false)
                    it.printStackTrace()
                }
            }
        }

    }

    /**
     * Saves bank account data through the bankInfoApi of AnalyticsManager.apiServices with the
     * stored auth token, not through FundApi; the outcome is reported through successMessage,
     * messageCallback or apiError.
     */
    fun saveBankAccountCall(requestBody: UploadImageModel) {

        if (!runWhenConnected {
                viewModelScope.launch(Dispatchers.IO) {
                    setLoading(true)

                    runCatching {
                        // If apiServices or bankInfoApi is null, the chain yields null, which
                        // onSuccess then treats as an unsuccessful response with an empty message
                        // and flag true.
                        AnalyticsManager.apiServices?.let {
                            it.bankInfoApi
                                ?.saveBankInfo(AppPrefs2.getAuthToken(), body = requestBody)
                        }
                    }.onSuccess {
                        setLoading(false)
                        try {
                            if (it?.isSuccessful == true) {
                                // The body must report both success and statusCode 200; for
                                // example, success true with statusCode 201 goes to
                                // messageCallback with the body's message and flag false, and a
                                // null body throws here and lands in the catch block.
                                if (it.body()!!.success && it.body()!!.statusCode == 200) {
                                    successMessage.postValue("Success")
                                } else {
                                    messageCallback?.invoke(it.body()!!.message, false)
                                }
                            } else {
                                // An unsuccessful response reports its message() with flag true.
                                messageCallback?.invoke(it?.message()?:"",true)
                            }

                        } catch (e:Exception) {
                            e.printStackTrace()
                            setLoading(false)
                            messageCallback?.let {
                                e.printStackTrace()
                                it.invoke(Unit.toString(),true)
                            }
                        }
                    }.onFailure {
                        // Only exceptions thrown while making the call reach this branch;
                        // response-level errors were already handled in onSuccess.
                        setLoading(false)
                        it.printStackTrace()
                        apiError.postValue(APIConnectionError.failedToGetResponseError())
                    }
                }
            }) {
            apiError.value = APIConnectionError.noNetworkError()
        }
    }
}
