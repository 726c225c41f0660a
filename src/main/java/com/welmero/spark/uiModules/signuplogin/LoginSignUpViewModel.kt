/*
 * Drives the phone-number sign-in flows for the login screens: OTP generation, resend and
 * verification, MPIN setup and MPIN login, password change, KYC status, a user-type check and a
 * request that reuses the login call. Most public methods follow one pattern. A connectivity-gated
 * coroutine on Dispatchers.IO builds a protobuf request from AppPrefs2 values and arguments, then
 * calls UserDetailRepository inside runCatching. It reports back through setLoading, a
 * MutableLiveData posted for the UI, messageCallback or apiError. Successful OTP verification
 * hands off to saveLoginDetails, which stores the returned accounts in AppPrefs2 and the
 * repository before publishing loginResponse. Several requests read the mobile number, user id or
 * OTP from AppPrefs2, so those values must be stored before the matching call.
 */
package com.welmero.spark.uiModules.signuplogin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.openorder.UserProfileDetails
import app.format.AppLogger
import app.format.encrypt
import app.network.api2.UserDetailRepository
import app.preferences.AppPrefs2
import app.viewmodel.BaseViewModel2
import com.welmero.spark.data.repositories.WatchListRepository
import com.welmero.spark.extensions.runWhenConnected
import com.welmero.spark.extensions.toastHandler
import com.welmero.spark.model.APIConnectionError
import com.welmero.spark.utils.enums.UserTypeStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.threeten.bp.OffsetDateTime
import spark.auth.v3.AuthV3.KYCStatusRequest
import spark.auth.v3.AuthV3.LoginRequest
import spark.auth.v3.AuthV3.LoginResponse
import spark.auth.v3.AuthV3.LoginResponseNew
import spark.auth.v3.AuthV3.MPINLoginRequest
import spark.auth.v3.AuthV3.MPINRequest
import spark.auth.v3.AuthV3.OTPRequest
import spark.auth.v3.AuthV3.OTPVerifyRequest
import spark.auth.v3.AuthV3.PasswordRequest
import spark.authrest.v1.Authrest.CheckUserTypeRequest
import spark.authrest.v1.Authrest.CheckUserTypeResponse

class LoginSignUpViewModel : BaseViewModel2() {

    /**
     * Receives the raw reply of logOutApi's request on success; failures never post here and go to
     * showFailedToGetResponse instead.
     */
    val logOutResponse = MutableLiveData<LoginResponse>()

    fun logOutApi(password: String = "") {
        // status is the Boolean returned by runWhenConnected; when it is false, showNoNetworkError
        // runs after the block.
        val status = runWhenConnected {
            viewModelScope.launch(Dispatchers.IO) {
                // Loading is turned on inside the coroutine, so every branch below must turn it
                // off again or the indicator stays visible.
                setLoading(true)
                val loginRequest = LoginRequest.newBuilder().run {
                    setAppId(AppPrefs2.getAppId())
                    setMobileNumber(AppPrefs2.getUserMobile().encrypt())
                    setPassword(password.encrypt())

                    build()
                }
                runCatching {
                    // The !! inside runCatching turns a null repository result into a failure, so
                    // a null reply is reported the same way as a thrown error.
                    userDetailRepository.login(loginRequest)!!
                }.onSuccess {
                    AppLogger.writeLog(tag = "RequestManager", message = "Response callLogoutApi:- ", location = AppLogger.callerLocation)
                    setLoading(false)
                    // postValue is used because this runs on an IO thread, where assigning
                    // LiveData.value directly is not allowed.
                    logOutResponse.postValue(it)
                }.onFailure {
                    setLoading(false)
                    it.printStackTrace()
                    showFailedToGetResponse()
                }
            }
        }
        if (!status) {
            showNoNetworkError()
        }
    }

    val mpinLoginResponse = MutableLiveData<LoginResponseNew>()

    /**
     * Logs in with the entered PIN and the client id read from AppPrefs2, which saveLoginDetails
     * stores for single-account logins.
     */
    fun loginWithMPIN(userPin: String) {
        val status = runWhenConnected {
            viewModelScope.launch(Dispatchers.IO) {
                setLoading(true)
                val mpinRequest = MPINLoginRequest.newBuilder().run {
                    setMpin(userPin.encrypt())
                    setAppId(AppPrefs2.getAppId())
                    setUserId(AppPrefs2.getUserId().encrypt())

                    build()
                }

                runCatching {
                    userDetailRepository.loginWithMpin(mpinRequest)!!
                }.onSuccess {
                    setLoading(false)
                    AppLogger.writeLog(tag = "RequestManager", message = "Response reqLoginWithMPIN:- ", location = AppLogger.callerLocation)
                    // The current mobile is saved as the previous one on any successful reply,
                    // even when statusCode is not 200.
                    AppPrefs2.savePreviousUserMobile(AppPrefs2.getUserMobile())
                    // Only a 200 with non-null data refreshes the repository's session fields;
                    // subBroker is always stored empty and app_id receives the user id, not the
                    // app id.
                    if (it.statusCode == 200L) {
                        it.data?.let { response ->
                            userDetailRepository.updateUserData(branch = response.branch, broker = response.broker, subBroker = "", userType = response.userType, orderType = response.orderType, product = response.product, exchange = response.exchange, sessionID = response.sessionID, last_login_time = response.lastLoginTime, app_id = AppPrefs2.getUserId())
                        }
                    }
                    // The response is posted for every status code, so the observer must check
                    // statusCode itself.
                    mpinLoginResponse.postValue(it)
                }.onFailure {
                    setLoading(false)
                    it.printStackTrace()
                    showFailedToGetResponse()
                }
            }
        }
        if (!status) {
            showNoNetworkError()
        }
    }

    val generateOtpResponse = MutableLiveData<LoginResponse>()

    /**
     * Filled by getUserDetails with the profiles the repository returns for the stored mobile
     * number.
     */
    val userProfiles = MutableLiveData<List<UserProfileDetails>>()

    fun getUserDetails() {
        // Unlike the network calls, this runs on viewModelScope's default main dispatcher with no
        // connectivity check and no runCatching, so a repository exception is not caught here.
        viewModelScope.launch {
            val mobileNumber = AppPrefs2.getUserMobile()
            val profiles = userDetailRepository.getUserDetail(mobileNumber)
            userProfiles.postValue(profiles)
        }
    }

    /**
     * Builds the same OTPRequest as generateOTPApi but with resend true; a success only shows the
     * server message through messageCallback and posts no LiveData, whatever the status code.
     */
    fun resendOTP(strMobileNumber: String) {
        val status = runWhenConnected {
            setLoading(true)
            viewModelScope.launch(Dispatchers.IO) {
                setLoading(true)
                val otpRequest = OTPRequest.newBuilder().run {
                    setAppId(AppPrefs2.getAppId())
                    setMobileNumber(strMobileNumber.encrypt())
                    setResend(true)

                    build()
                }
                runCatching {
                    userDetailRepository.requestOtp(otpRequest)!!
                }.onSuccess {
                    setLoading(false)
                    messageCallback?.invoke(it.message, false)
                }.onFailure {
                    setLoading(false)
                    it.printStackTrace()
                    showFailedToGetResponse()
                }
            }
        }
        if (!status) {
            showNoNetworkError()
        }
    }

    private fun saveLoginDetails(loginResponse: LoginResponse) {

        // Runs in its own viewModelScope coroutine on the main dispatcher even when called from an
        // IO coroutine, which is why the last line may assign value instead of postValue.
        viewModelScope.launch {
            // Stored user data is cleared first so records from a previous account do not mix with
            // the new list.
            userDetailRepository.clearUserData()
            AppPrefs2.saveStringPref(UserTypeStatus.EXISTING_USER.name, "USER_PREF_V.1", "user_type")
            // More than one entry in userList marks a multi-user login: two accounts give true and
            // skip the per-user prefs below, while one account saves its id, name and PIN flag.
            val isMultiUser = loginResponse.data?.userListList?.size!! > 1

            if (!isMultiUser) {
                val userDetails = loginResponse.data?.userListList?.firstOrNull()
                userDetails?.let {
                    // Null or empty client ids are not saved, and the watch list name is set only
                    // together with a saved id.
                    if (!it.clientID.isNullOrEmpty()) {
                        // Saving User id
                        AppPrefs2.saveUserId(it.clientID)
                        WatchListRepository.setWatchListName(it.clientID)
                    }
                }
                userDetails?.let {
                    if (!it.firstName.isNullOrEmpty()) {
                        AppPrefs2.saveUserName(it.firstName)
                    }
                }
                // PIN status is true only when isMPIN is exactly "1"; a missing user, empty flag
                // or any other value stores false.
                if (!userDetails?.isMPIN.isNullOrEmpty() && userDetails?.isMPIN == "1") {
                    AppPrefs2.savePinStatus(true)
                } else {
                    AppPrefs2.savePinStatus(false)
                }
            }
            AppPrefs2.saveMultiUser(isMultiUser)

            val userProfiles: MutableList<UserProfileDetails> = ArrayList()

            // Every account in the response becomes a UserProfileDetails stamped with the current
            // time, so multi-user logins store all accounts, not just the first.
            loginResponse.data?.userListList?.forEach { user ->
                val userProfile = UserProfileDetails()
                val localTime = OffsetDateTime.now()
                userProfile.loginTime = localTime
                userProfile.userId = user.clientID
                userProfile.userMobileNumber = user.mobile
                userProfile.isMPinSet = user.isMPIN
                userProfile.userFirstName = user.firstName
                userProfiles.add(userProfile)
            }
            userDetailRepository.saveUserDetails(userProfiles)
            // Loading ends and loginResponse is published only after saveUserDetails returns, so
            // the save completes before observers are notified.
            setLoading(false)
            this@LoginSignUpViewModel.loginResponse.value = loginResponse
        }
    }

    val loginResponse = MutableLiveData<LoginResponse>()
    /**
     * Verifies the OTP against the mobile number stored in AppPrefs2 rather than a parameter, so
     * the number must be saved before calling.
     */
    fun verifyOTP(strOtp: String?, isForForgetPin: Boolean) {
        val status = runWhenConnected {
            viewModelScope.launch(Dispatchers.IO) {
                setLoading(true)
                val otpVerifyRequest = OTPVerifyRequest.newBuilder().run {
                    setAppId(AppPrefs2.getAppId())
                    setMobileNumber(AppPrefs2.getUserMobile().encrypt())
                    setOtp(strOtp?.encrypt())

                    build()
                }
                runCatching {
                    userDetailRepository.verifyOtp(otpVerifyRequest)!!
                }.onSuccess {
                    AppLogger.writeLog(tag = "RequestManager", message = "Response callVerifyOTPRequestApi:- ", location = AppLogger.callerLocation)
                    setLoading(false)
                    // 200 and 201 both count as success. A normal login goes through
                    // saveLoginDetails, which publishes the response later; the forgot-PIN flow
                    // posts it at once and saves no account data.
                    if (it.statusCode == 200L || it.statusCode == 201L) {
                        if (!isForForgetPin) {
                            saveLoginDetails(it)
                        } else {
                            loginResponse.postValue(it)
                        }
                    } else
                        messageCallback?.invoke(it.message ?: "", false)
                }.onFailure {
                    setLoading(false)
                    it.printStackTrace()
                    showFailedToGetResponse()
                }
            }
        }
        if (!status) {
            showNoNetworkError()
        }
    }

    // Set pin success response live data
    val setUserPinResponse = MutableLiveData<LoginResponseNew>()

    /**
     * Sets the MPIN using the OTP and user id already held in AppPrefs2 together with the new PIN.
     */
    fun setUserPin(userPin: String) {
        val status = runWhenConnected {
            viewModelScope.launch(Dispatchers.IO) {
                setLoading(true)
                val mpinRequest = MPINRequest.newBuilder().run {
                    setMpin(userPin.encrypt())
                    setOtp(AppPrefs2.getUserOtp().encrypt())
                    setAppId(AppPrefs2.getAppId())
                    setUserId(AppPrefs2.getUserId().encrypt())

                    build()
                }
                runCatching {
                    userDetailRepository.setMpin(mpinRequest)!!
                }.onSuccess {
                    AppLogger.writeLog(tag = "RequestManager", message = "Response requestSetUserPin:- ", location = AppLogger.callerLocation)
                    setLoading(false)
                    // Success needs both the success flag and status 200; then the auth token is
                    // stored and the session fields refreshed before the response is posted.
                    if (it.success && it.statusCode == 200L) {
                        AppPrefs2.saveAuthToken(it.data.authToken)
                        it.data?.let { response ->
                            userDetailRepository.updateUserData(branch = response.branch, broker = response.broker, subBroker = "", userType = response.userType, orderType = response.orderType, product = response.product, exchange = response.exchange, sessionID = response.sessionID, last_login_time = response.lastLoginTime, app_id = AppPrefs2.getUserId())
                        }
                        setUserPinResponse.postValue(it)
                    } else {
                        // Any other result clears stored user data. Only the expired-OTP message,
                        // compared ignoring case, with status 400 and success set, is posted for
                        // the screen; everything else shows the message via messageCallback.
                        userDetailRepository.clearUserData()
                        if (it.success && it.statusCode == 400L && it.message.equals(
                                "Invalid OTP or OTP is Expired Please Re-Generate OTP",
                                true
                            )
                        ) {
                            setUserPinResponse.postValue(it)
                        } else {
                            messageCallback?.invoke(it.message ?: "", false)
                        }
                    }
                }.onFailure {
                    setLoading(false)
                    it.printStackTrace()
                    showFailedToGetResponse()
                    AppLogger.writeLog(tag = "RequestManager", message = "Error requestSetUserPin:- ", location = AppLogger.callerLocation)
                }
            }
        }
        if (!status) {
            showNoNetworkError()
        }
    }

    // Check user type response live data
    val checkUserTypeResponse = MutableLiveData<CheckUserTypeResponse>()

    // Change password response live data
    val changePasswordResponse = MutableLiveData<LoginResponse>()

    /**
     * Sends a PasswordRequest through loginWithPassword, built from the stored user id and OTP
     * plus the new password. The Boolean from runWhenConnected is ignored here, so no error is
     * shown when offline.
     */
    fun callChangePasswordApi(newPassword: String) {
        runWhenConnected {
            viewModelScope.launch(Dispatchers.IO) {
                setLoading(true)
                val changePasswordRequest = PasswordRequest.newBuilder().run {
                    setUserId(AppPrefs2.getUserId().encrypt())
                    setOtp(AppPrefs2.getUserOtp().encrypt())
                    setPassword(newPassword.encrypt())

                    build()
                }
                runCatching {
                    userDetailRepository.loginWithPassword(changePasswordRequest)!!
                }.onSuccess {
                    setLoading(false)
                    AppLogger.writeLog(tag = "RequestManager", message = "Response Change:- ", location = AppLogger.callerLocation)
                    if (it.statusCode == 200L) {
                        changePasswordResponse.postValue(it)
                    }
                    // The server message is toasted for every reply, while changePasswordResponse
                    // only receives 200 replies.
                    toastHandler(it.message)

                }.onFailure {
                    setLoading(false)
                    it.printStackTrace()
                    // Failures pass the exception message with the error flag true instead of
                    // going through showFailedToGetResponse, so apiError is not posted.
                    messageCallback?.invoke(it.message ?: "", true)
                }
            }
        }
    }

    val kycStatusResponse = MutableLiveData<LoginResponse>()

    /**
     * Runs without touching the loading state; only 200 replies are posted, and other statuses or
     * failures leave kycStatusResponse unchanged with no message to the user.
     */
    fun callKycStatusApi(mobileNumber: String) {
        runWhenConnected {
            viewModelScope.launch(Dispatchers.IO) {
                val kycStatusRequest = KYCStatusRequest.newBuilder().run {
                    setMobileNumber(mobileNumber.encrypt())
                    setAppId(AppPrefs2.getAppId())

                    build()
                }

                runCatching {
                    userDetailRepository.getKycStatus(kycStatusRequest)!!
                }.onSuccess {
                    if (it.statusCode == 200L) {
                        kycStatusResponse.postValue(it)
                    }
                }.onFailure {
                    it.printStackTrace()
                }
            }
        }
    }

    fun checkUserPassWordStatus() {
        // Asks the server about the stored mobile number, sent without encrypt() and tagged as
        // MOBILE. No connectivity check wraps it, and the request is built inside runCatching, so
        // build errors are caught too.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val checkUserRequest = CheckUserTypeRequest.newBuilder().run {
                    setIdentifier(AppPrefs2.getUserMobile())
                    setIdentifierType("MOBILE")

                    build()
                }
                userDetailRepository.checkUserType(checkUserRequest)!!
            }.onSuccess {
                AppLogger.writeLog(tag = "RequestManager", message = "Response checkUserPassWordStatus:- ", location = AppLogger.callerLocation)
                // Multi-user logins hand the whole response to the UI. Single-user logins store
                // the first entry's passwordSet as password_status, and an empty data list stores
                // false.
                if (AppPrefs2.isMultiUser()) {
                    checkUserTypeResponse.postValue(it)
                } else {
                    if (it.dataCount > 0) {
                        val userTypeData = it.getData(0)
                        if (userTypeData.passwordSet) {
                            AppPrefs2.saveBooleanPref(true, "USER_PREF_V.1", "password_status")
                        } else {
                            AppPrefs2.saveBooleanPref(false, "USER_PREF_V.1", "password_status")
                        }
                    } else {
                        AppPrefs2.saveBooleanPref(false, "USER_PREF_V.1", "password_status")
                    }
                }
            }.onFailure {
                setLoading(false)
                it.printStackTrace()
            }
        }

    }

    fun generateOTPApi(strMobileNumber: String) {
        val status = runWhenConnected {
            viewModelScope.launch(Dispatchers.IO) {
                setLoading(true)

                val otpRequest = OTPRequest.newBuilder().run {
                    setAppId(AppPrefs2.getAppId())
                    setMobileNumber(strMobileNumber.encrypt())
                    setResend(false)

                    build()
                }
                runCatching {
                    userDetailRepository.requestOtp(otpRequest)!!
                }.onSuccess {
                    AppLogger.writeLog(tag = "RequestManager", message = "Response callGenerateOTPRequestApi:- ", location = AppLogger.callerLocation)
                    setLoading(false)
                    // && binds tighter than ||, so this reads (success and 200) or 201 or (success
                    // and 400): status 201 is posted whatever success says, while a 400 with
                    // success false goes to messageCallback.
                    if ((it.success && it.statusCode == 200L) || it.statusCode == 201L || it.success && it.statusCode == 400L) {
                        generateOtpResponse.postValue(it)
                    } else {
                        messageCallback?.invoke(it.message ?: "", false)
                    }
                }.onFailure {
                    setLoading(false)
                    it.printStackTrace()
                    showFailedToGetResponse()
                    AppLogger.writeLog(tag = "RequestManager", message = "Failure callGenerateOTPRequestApi:- ", location = AppLogger.callerLocation)
                }
            }
        }
        if (!status) {
            showNoNetworkError()
        }
    }

    // Client id handed back by the KYC module's callback
    private var kycClientId = ""

    fun setKycClientId(clientId: String) {
        kycClientId = clientId
    }

    /**
     * Only resets the loading indicator; no stored preferences or LiveData are touched.
     */
    fun clearLoginState() {
        setLoading(false)
    }

    /**
     * UserDetailRepository is used as a singleton object here, not created per view model
     * instance.
     */
    private val userDetailRepository = UserDetailRepository

    // Handle the responses coming from API

    // If API response error found
    private fun showFailedToGetResponse() {
        // Sends an empty message with the error flag true, then posts failedToGetResponseError to
        // apiError via postValue, which works from the IO threads these helpers run on.
        messageCallback?.invoke("", true)
        apiError.postValue(APIConnectionError.failedToGetResponseError())
    }

    // If there is no network connection
    private fun showNoNetworkError() {
        // Called on the caller's thread after runWhenConnected returns false; it emits in the
        // opposite order to showFailedToGetResponse, apiError first.
        apiError.postValue(APIConnectionError.noNetworkError())
        messageCallback?.invoke("", true)
    }
}
