/*
 * Backs an account settings screen by running profile, bank, demat, segment, brokerage, token and
 * login requests and handing each result to the UI through LiveData. Each network method follows
 * one pattern: it runs only inside runWhenConnected, launches a coroutine on Dispatchers.IO,
 * toggles setLoading around a runCatching call, and uses postValue because it is off the main
 * thread. Failures are printed and, for some calls, passed to messageCallback or toastHandler. The
 * profile picture path runs from onImageSelected, which compresses the file, to uploadPhoto, which
 * caches the returned encoded image in AppPrefs. The only shared mutable state besides the
 * LiveData fields is brokerageType, which getBrokerageDetails writes.
 */
package com.welmero.spark.uiModules.accountSettings

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.ids.AnalyticsManager
import app.preferences.AppPrefs2 as AppPrefs
import app.network.api2.FundApi
import app.network.api2.ProfileApi
import app.network.api2.UserDetailRepository
import app.trading.model.GenerateTokenRequest
import app.trading.model.GenerateTokenResponse
import app.format.AppLogger
import app.format.AppUtils
import app.format.ImageCompressor2
import app.format.ResourceUtils
import app.viewmodel.BaseViewModel2
import com.welmero.spark.extensions.runWhenConnected
import com.welmero.spark.extensions.toastHandler
import com.spark.angelbroking.R
import androidx.lifecycle.LifecycleObserver
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import spark.auth.v3.AuthV3
import spark.fund.v1.FundOuterClass.GetClientBankResponse
import spark.profile.v1.ProfileOuterClass
import spark.profile.v1.ProfileOuterClass.GetActiveSegmentsResponse
import spark.profile.v1.ProfileOuterClass.GetBrokerageResponse
import spark.profile.v1.ProfileOuterClass.GetDematAccountsData
import spark.profile.v1.ProfileOuterClass.GetDematAccountsResponse
import spark.profile.v1.ProfileOuterClass.GetProfileDetailsRequest
import spark.profile.v1.ProfileOuterClass.UpdateEmailMobileRequest
import spark.profile.v1.ProfileOuterClass.UpdateEmailMobileResponse

class AccountViewModel : BaseViewModel2(), LifecycleObserver {

    /**
     * These hold the FundApi and ProfileApi objects themselves, so every call goes through the
     * same shared objects rather than per-ViewModel instances.
     */
    private val bankRepository = FundApi
    private val profileRepository = ProfileApi

    /**
     * Filled only when getBrokerageDetails succeeds, falling back to an empty string when the
     * response or its brokerageType is null.
     */
    var brokerageType: String = ""

    /**
     * Holds the encoded profile image: cleared in init, set after a successful fetch, and reset to
     * null when an upload is rejected.
     */
    val profilePic = MutableLiveData<String>()
    val profilePicUploaded = MutableLiveData<Boolean>()
    var isFirstLaunch = true
    val clientIdVal = MutableLiveData<String>()
    val logoutComplete = MutableLiveData<Boolean>()
    val permissionDenied = MutableLiveData<Boolean>()
    val permissionGranted = MutableLiveData<Boolean>()
    /**
     * Unlike the other fields it is written with setValue, so its writer must run on the main
     * thread.
     */
    val messageResId = MutableLiveData<Int>()

    /**
     * These are var, so assigning a new MutableLiveData would leave existing observers attached to
     * the old object and they would stop receiving results.
     */
    var clientBankResponse = MutableLiveData<GetClientBankResponse>()
    var profileDetailsResponse =
        MutableLiveData<ProfileOuterClass.GetProfileDetailsResponse>()
    var dematAccountsResponse = MutableLiveData<GetDematAccountsResponse>()
    var updateEmailMobileResponse = MutableLiveData<UpdateEmailMobileResponse>()
    var activeSegmentsResponse = MutableLiveData<GetActiveSegmentsResponse>()
    var brokerageResponse = MutableLiveData<GetBrokerageResponse>()
    var tokenResponse = MutableLiveData<GenerateTokenResponse>()
    private val userDetailRepository = UserDetailRepository

    var loginResponse = MutableLiveData<AuthV3.LoginResponse>()

    init {
        profilePic.value = null
        // The client id shown starts as the stored user name, before any network call.
        clientIdVal.value = AppPrefs.getUserName()
    }

    /**
     * Returns the last value already delivered, or null before the first success; because
     * getBrokerageDetails uses postValue, a call made right after the request finishes can still
     * see the previous value.
     */
    fun getBrokerageData(): GetBrokerageResponse? {
        return brokerageResponse.value
    }

    /**
     * Fetches the client's bank details and posts them to clientBankResponse; on failure the
     * exception message goes to messageCallback.
     */
    fun getClientBankDetails() {
        runWhenConnected {
            viewModelScope.launch(Dispatchers.IO) {
                setLoading(true)
                val result = runCatching {
                    bankRepository.getClientBank()
                }

                result.onSuccess { response ->
                    AppLogger.writeLog(
                        tag = "Request Manager",
                        message = "Response callGetClientBankApi",
                        location = AppLogger.getCallerLocation()
                    )

                    setLoading(false)

                    clientBankResponse.postValue(response)
                }.onFailure { throwable ->
                    AppLogger.writeLog(
                        tag = "Request Manager",
                        message = "Failure callGetClientBankApi",
                        location = AppLogger.getCallerLocation()
                    )

                    setLoading(false)

                    throwable.printStackTrace()
                    // When the exception carries no message, an empty string is passed instead of
                    // null.
                    messageCallback?.invoke(
                        throwable.message ?: "",
                        true,
                    )
                }
            }

        }
    }

    /**
     * Fetches the demat accounts and posts them to dematAccountsResponse, with the same logging,
     * loading and error path as getClientBankDetails.
     */
    fun getDPIdDetails() {
        runWhenConnected {

            val dematAccountsData = GetDematAccountsData
                .newBuilder()
                .build()

            viewModelScope.launch(Dispatchers.IO) {
                setLoading(true)
                val result = runCatching {
                    profileRepository.getDematAccounts()
                }

                result.onSuccess { response ->
                    AppLogger.writeLog(
                        tag = "Request Manager",
                        message = "Response getDPIdDetails",
                        location = AppLogger.getCallerLocation()
                    )

                    setLoading(false)

                    dematAccountsResponse.postValue(response)
                }.onFailure { throwable ->
                    AppLogger.writeLog(
                        tag = "Request Manager",
                        message = "Failure getDPIdDetails",
                        location = AppLogger.getCallerLocation()
                    )

                    setLoading(false)

                    throwable.printStackTrace()
                    messageCallback?.invoke(
                        throwable.message ?: "",
                        true,
                    )
                }
            }

        }
    }

    /**
     * Requests profile details with a request that has no fields set and posts the response to
     * profileDetailsResponse.
     */
    fun getPersonalDetails() {
        runWhenConnected {

            val profileDetailsRequest = GetProfileDetailsRequest
                .newBuilder()
                .build()

            viewModelScope.launch(Dispatchers.IO) {
                setLoading(true)

                val result = runCatching {
                    profileRepository.getProfileDetails(profileDetailsRequest)
                }

                result.onSuccess { response ->
                    AppLogger.writeLog(
                        tag = "Request Manager",
                        message = "Response getPersonalDetails",
                        location = AppLogger.getCallerLocation()
                    )

                    setLoading(false)

                    profileDetailsResponse.postValue(response)
                }.onFailure { throwable ->
                    AppLogger.writeLog(
                        tag = "Request Manager",
                        message = "Failure getPersonalDetails",
                        location = AppLogger.getCallerLocation()
                    )

                    setLoading(false)

                    throwable.printStackTrace()
                    messageCallback?.invoke(
                        throwable.message ?: "",
                        true,
                    )
                }
            }

        }
    }

    /**
     * Fetches the profile picture for the given client id; nothing is posted to profilePic unless
     * the response reports success and carries profile_encoded.
     */
    fun getProfilePicCallWithClientId(clientId: String) {
        runWhenConnected {
            viewModelScope.launch(Dispatchers.IO) {
                setLoading(true)
                val result = runCatching {
                    // AnalyticsManager.getApiServices() or profileApi may be null, in which case the result
                    // is a null response and the success branch runs with nothing to show.
                    AnalyticsManager.getApiServices()?.profileApi?.getProfile(
                        authToken = AppPrefs.getAuthToken(),
                        clientId = clientId,
                    )
                }

                result.onSuccess { response ->
                    setLoading(false)

                    // A null response fails this check, so it takes the else branch and reports an
                    // empty message.
                    if (response?.success == true) {
                        if (response.data?.client_id != null || response.data?.client_id != "") {
                            // The image is cached under the client_id from the response, not under
                            // the clientId argument.
                            response.data?.profile_encoded?.let { encoded ->
                                AppPrefs.saveProfilePic(
                                    response.data.client_id,
                                    encoded,
                                )
                                profilePic.postValue(encoded)
                            }
                        }
                    } else {
                        messageCallback?.invoke(
                            response?.message ?: "",
                            true,
                        )
                    }
                }.onFailure { throwable ->
                    setLoading(false)
                    throwable.printStackTrace()
                }
            }

        }
    }

    /**
     * Sends an AuthV3 login request built from the three arguments through
     * userDetailRepository.login, posts the response to loginResponse and then clears the stored
     * dpid. Both steps happen on success only.
     */
    fun logOutApi(mobileNumber: String, password: String, appId: String?) {
        runWhenConnected {

            viewModelScope.launch(Dispatchers.IO) {
                setLoading(true)
                val builder = AuthV3.LoginRequest
                    .newBuilder()
                    .apply {
                        this.appId = appId
                        this.mobileNumber = mobileNumber
                        this.password = password
                    }
                val request = builder.build()

                val result = runCatching {
                    userDetailRepository.login(request)
                }

                result.onSuccess { response ->
                    setLoading(false)
                    loginResponse.postValue(response)
                    // Runs on the IO coroutine after postValue, so the observer may see
                    // loginResponse before or after the preference is cleared.
                    clearDpid()
                }.onFailure { throwable ->
                    setLoading(false)
                    throwable.printStackTrace()
                }
            }
        }
    }


    /**
     * Only request code 1 is handled and every other code is ignored. A null file or any exception
     * thrown while compressing or starting the upload ends in a toast instead of a crash.
     */
    fun onImageSelected(
        requestCode: Int,
        file: File?,
        uri: Uri?
    ) {
        if (requestCode == 1) {
            try {
                if (file != null) {
                    // The compressed copy is written to the cache, and that copy, not the
                    // original, is uploaded.
                    val compressedFile =
                        ImageCompressor2().compressToCache(
                            file,
                            256
                        )
                    uploadPhoto(compressedFile, uri)
                } else {
                    toastHandler("file is empty")
                }
            } catch (e: Exception) {
                toastHandler("Some error occurred")
            }
        }
    }

    /**
     * Uploads the file as a multipart part named "photo" that keeps the file's own name, then
     * updates the cached picture and the upload flag from the response.
     */
    fun uploadPhoto(file: File, uri: Uri?) {
        runWhenConnected {
            viewModelScope.launch(Dispatchers.IO) {
                setLoading(true)

                // No media type is passed, so the part is sent without a content type of its own.
                val fileBody = file.asRequestBody()
                val part = MultipartBody.Part.createFormData(
                    name = "photo",
                    filename = file.name,
                    body = fileBody,
                )

                val result = runCatching {
                    AnalyticsManager.getApiServices()?.profileApi?.saveProfile(
                        authToken = AppPrefs.getAuthToken(),
                        photo = part
                    )
                }

                result.onSuccess { response ->
                    setLoading(false)

                    // The success toast is shown only when the response reports success and
                    // carries a message.
                    response?.takeIf { it.success == true }?.message?.let {
                        toastHandler(ResourceUtils.getAppString(R.string.display_pic_uploaded_successfully))
                    }

                    // On success profilePic itself is not updated here, only profilePicUploaded,
                    // and the cached image is keyed by AppPrefs.getUserId().
                    if (response?.success == true) {
                        val encoded = response.data?.profile_encoded
                        if (encoded != null) {
                            AppPrefs.saveProfilePic(AppPrefs.getUserId(), encoded)
                        }
                        profilePicUploaded.postValue(true)
                    } else {
                        messageCallback?.invoke(
                            response?.message ?: "",
                            true,
                        )
                        // Posting null clears the picture observers were showing after a rejected
                        // upload.
                        profilePic.postValue(null)
                    }
                }.onFailure { throwable ->
                    setLoading(false)
                    // A thrown exception resets loading and prints the trace but shows nothing to
                    // the user.
                    throwable.printStackTrace()
                }
            }

        }
    }

    /**
     * Overwrites the stored dpid value through saveStringPref with an empty string; logOutApi
     * calls it after a successful response.
     */
    fun clearDpid() {
        AppPrefs.saveStringPref("", "APP_PREF_V.1", "dpid")
    }

    /**
     * Makes no network call; it only signals observers through logoutComplete.
     */
    fun logout() {
        logoutComplete.postValue(true)
    }

    /**
     * Reacts only to request code 1003. A grant is posted, while a denial sets messageResId
     * directly, so this must be called on the main thread.
     */
    fun onCameraPermissionResult(requestCode: Int, isGranted: Boolean) {
        if (requestCode == 1003) {
            if (isGranted) {
                permissionGranted.postValue(true)
            } else {
                messageResId.value = R.string.camera_permission_required
            }
        }
    }

    /**
     * Unlike onCameraPermissionResult it checks no request code, and a denial is reported through
     * permissionDenied rather than a message.
     */
    fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            permissionGranted.postValue(true)
        } else {
            permissionDenied.postValue(true)
        }
    }

    /**
     * Sends an email or mobile change request that carries the device id, and posts the response;
     * reqType and reqFor are passed through unchanged.
     */
    fun updateEmailMobile(oldValue: String, newValue: String, reqType: Int, reqFor: Int, otp: String? = null) {
        runWhenConnected {

            viewModelScope.launch(Dispatchers.IO) {
                setLoading(true)
                val updateEmailMobileRequest = UpdateEmailMobileRequest
                    .newBuilder()
                    .apply {
                        this.oldValue = oldValue
                        this.newValue = newValue
                        this.reqType = reqType
                        this.reqFor = reqFor
                        this.deviceId = AppUtils.getDeviceId()
                        // The OTP is set only when given, so a first request without one leaves
                        // the field at the builder's default.
                        otp?.let {
                            this.otp = it
                        }
                    }.build()

                val result = runCatching {
                    profileRepository.updateEmailMobile(updateEmailMobileRequest)
                }

                result.onSuccess { response ->
                    setLoading(false)
                    updateEmailMobileResponse.postValue(response)
                }.onFailure { throwable ->
                    setLoading(false)
                    throwable.printStackTrace()
                    messageCallback?.invoke(
                        throwable.message ?: "",
                        true,
                    )
                }
            }
        }
    }

    /**
     * Requests an access token with the stored auth token. If the API services or accessTokenApi
     * are missing, null is posted to tokenResponse as a success.
     */
    fun generateTokenCall(request: GenerateTokenRequest) {
        runWhenConnected {
            viewModelScope.launch(Dispatchers.IO) {
                setLoading(true)
                val result = runCatching {
                    AnalyticsManager.getApiServices()?.accessTokenApi?.getAccessToken(
                        authToken = AppPrefs.getAuthToken(),
                        userModel = request
                    )
                }

                // The response is posted even when the server reports a failure, so observers must
                // check its contents.
                result.onSuccess { response ->
                    setLoading(false)
                    tokenResponse.postValue(response)
                }.onFailure { throwable ->
                    setLoading(false)
                    throwable.printStackTrace()
                }
            }

        }
    }

    /**
     * Fetches the active segments; a failure is only printed, so observers receive nothing in that
     * case.
     */
    fun getActiveSegments() {
        runWhenConnected {
            viewModelScope.launch(Dispatchers.IO) {
                setLoading(true)
                val result = runCatching {
                    profileRepository.getActiveSegments()
                }

                result.onSuccess { response ->
                    setLoading(false)
                    activeSegmentsResponse.postValue(response)
                }.onFailure { throwable ->
                    setLoading(false)
                    throwable.printStackTrace()
                }
            }

        }
    }

    /**
     * Fetches brokerage details without calling setLoading(true) first, and on success records
     * brokerageType before posting the response.
     */
    fun getBrokerageDetails() {
        runWhenConnected {
            viewModelScope.launch(Dispatchers.IO) {
                val result = runCatching {
                    profileRepository.getBrokerage()
                }

                result.onSuccess { response ->
                    brokerageType = response?.brokerageType ?: ""
                    brokerageResponse.postValue(response)
                }.onFailure { throwable ->
                    setLoading(false)
                    throwable.printStackTrace()
                    // Failures show a fixed English message instead of the exception's message,
                    // unlike the calls that go through messageCallback.
                    toastHandler.invoke("Something went wrong")
                }
            }

        }
    }

}
