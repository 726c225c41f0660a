/*
 * Fetches the user's profile and the market status, and sends a sign-out request, each on the IO
 * dispatcher in viewModelScope, so the work is cancelled when the view model is cleared. Results
 * reach the UI through three LiveData fields exposed by getters; a caller starts a request and
 * observes the matching field. Only the sign-out call toggles the loading state. Only its success
 * clears a stored preference.
 */
package com.welmero.spark.uiModules.profile

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.openorder.UserProfileDetails
import app.preferences.AppPrefs2
import app.network.api2.UserDetailRepository
import app.viewmodel.BaseViewModel2
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import spark.auth.v3.AuthV3.LoginRequest
import spark.auth.v3.AuthV3.LoginResponse
import spark.profile.v1.ProfileOuterClass.MarketStatusResponse

/**
 * Each LiveData is written with postValue() from a background dispatcher; observers get only successful
 * results, since failures are just printed.
 */
class ProfileViewModel : BaseViewModel2(), LifecycleObserver {
    private val userProfile = MutableLiveData<UserProfileDetails>()
    private val marketStatus = MutableLiveData<MarketStatusResponse>()
    private val loginResponse = MutableLiveData<LoginResponse>()
    private val repository = UserDetailRepository
    fun getUserProfile(): MutableLiveData<UserProfileDetails> {
        return userProfile
    }

    fun getMarketStatusData(): MutableLiveData<MarketStatusResponse> {
        return marketStatus
    }

    fun getLoginResponse(): MutableLiveData<LoginResponse> {
        return loginResponse
    }

    private fun clearDpidPrefs() {
        AppPrefs2.saveStringPref("", "APP_PREF_V.1", "dpid")
    }

    /**
     * The expression body returns the launched Job, so callers can cancel or join it;
     * getUserProfileData returns Unit instead.
     */
    fun getMarketStatus() = viewModelScope.launch(Dispatchers.IO) {
        runCatching {
            repository.getMarketStatus()
        }.onSuccess {
            marketStatus.postValue(it)
        }.onFailure {
            it.printStackTrace()
        }
    }

    fun getUserProfileData() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                // The mobile number and user id are read inside runCatching, so an error while
                // reading them is also printed, not thrown.
                repository.getUserDetail(AppPrefs2.getUserMobile(), AppPrefs2.getUserId())
            }.onSuccess { data ->
                userProfile.postValue(data)
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    fun logOutApi(
        userId: String,
        authToken: String,
        deviceId: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Each outcome calls setLoading(false), so the indicator is cleared whichever branch
            // runs.
            setLoading(true)
            val loginRequest = LoginRequest.newBuilder().apply {
                setUserId(userId)
                setAuthToken(authToken)
                setDeviceId(deviceId)
            }.build()
            runCatching {
                repository.login(loginRequest)
            }.onFailure {
                setLoading(false)
                it.printStackTrace()
            }.onSuccess { data ->
                setLoading(false)
                loginResponse.postValue(data)
                // Runs after the response is posted and only on success; a failed call leaves the
                // stored preference unchanged.
                clearDpidPrefs()
            }
        }
    }
}
