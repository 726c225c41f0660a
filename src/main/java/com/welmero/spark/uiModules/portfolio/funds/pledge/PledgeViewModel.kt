/*
 * Loads pledge and margin data for the signed-in user on IO coroutines in viewModelScope and
 * publishes each result through LiveData. The three margin fetches all post to marginData, so
 * whichever response arrives last is the one observers see. fetchUserDefaultBoId reads the stored
 * profile and posts it straight away when it has a BO DP id. Otherwise it fetches POA data, saves
 * its dpid into the user config, and posts the re-read profile. For either POA request, a null
 * response or any thrown error ends the coroutine without posting anything.
 */
package com.welmero.spark.uiModules.portfolio.funds.pledge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.openorder.UserProfileDetails
import app.network.api2.UserDetailRepository
import app.preferences.AppPrefs2
import app.trading.model.PledgeResponse
import app.trading.model.UserPartyCode
import app.viewmodel.BaseViewModel2
import com.welmero.spark.data.repositories.PledgeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import spark.profile.v1.ProfileOuterClass

class PledgeViewModel : BaseViewModel2() {
    /**
     * Both repositories are set to their shared singleton objects in init, so every instance of
     * this class uses the same ones.
     */
    private val pledgeRepository: PledgeRepository
    private val userDetailRepository: UserDetailRepository

    /**
     * Read once at construction, so a later change to AppPrefs2.getUserId() is not seen by
     * fetchUserDefaultBoId, while the margin calls read the id afresh each time.
     */
    private var clientId: String

    val userDetail = MutableLiveData<UserProfileDetails>()
    /**
     * Shared by increase-margin, withdraw and available-margin results, so an observer cannot tell
     * which call produced the current value.
     */
    val marginData = MutableLiveData<PledgeResponse>()
    val poaStatus = MutableLiveData<ProfileOuterClass.GetClientPOAResponse>()

    init {
        pledgeRepository = PledgeRepository
        userDetailRepository = UserDetailRepository
        clientId = AppPrefs2.getUserId()
    }

    /**
     * When the request fails or returns null, poaStatus keeps whatever value it held before.
     */
    fun callForPoaStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            val response: ProfileOuterClass.GetClientPOAResponse
            try {
                val request = ProfileOuterClass.GetClientPOARequest.newBuilder().build()
                response = pledgeRepository.getClientPoa(request) ?: return@launch
            } catch (e: Throwable) {
                return@launch
            }
            poaStatus.postValue(response)
        }
    }

    /**
     * Called only from fetchUserDefaultBoId, when the stored profile has no BO DP id.
     */
    private fun fetchUserDefaultBodId(clientCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response: ProfileOuterClass.GetClientPOAResponse
            try {
                val request = ProfileOuterClass.GetClientPOARequest.newBuilder().build()
                response = pledgeRepository.getClientPoa(request) ?: return@launch
            } catch (e: Throwable) {
                return@launch
            }
            // statusCode is a Long, hence 200L; with any other code the config update is skipped,
            // but the profile is still re-read and posted.
            if (response.statusCode == 200L)
                userDetailRepository.updateUserConfig(
                    AppPrefs2.getUserMobile(),
                    clientCode,
                    response.data.dpid
                )
            // Re-reads the profile after the update and posts it as it is, without starting the
            // POA lookup again.
            userDetail.postValue(
                userDetailRepository.getUserDetail(AppPrefs2.getUserMobile(), clientCode)
            )
        }


    }


    /**
     * The body runs on an IO thread, so results go out through postValue rather than setValue.
     */
    fun fetchIncreaseMarginStockList() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The party code is rebuilt from the current user id on every call.
                val partyCode = UserPartyCode(AppPrefs2.getUserId())
                val response = pledgeRepository.callUserIncreaseMarginStockList(partyCode)
                marginData.postValue(response)
            }
        }

    }

     fun fetchWithdrawStockList() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {

                val partyCode = UserPartyCode(AppPrefs2.getUserId())
                val response = pledgeRepository.callWithdrawMarginStockList(partyCode)
                marginData.postValue(response)
            }
        }
    }
    fun getAvailableUserMargin() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val partyCode = UserPartyCode(AppPrefs2.getUserId())
                val response = pledgeRepository.callUserAvailableMargin(partyCode)
                marginData.postValue(response)
            }
        }
    }

    /**
     * Uses the mobile number from preferences and the clientId captured at construction to find
     * the profile.
     */
    fun fetchUserDefaultBoId() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val userProfile = userDetailRepository.getUserDetail(AppPrefs2.getUserMobile(),clientId)
                // Without a stored BO DP id, look it up from the POA data and store it first
                if (userProfile.boDPId.isNullOrEmpty()) {
                    fetchUserDefaultBodId(clientId)
                } else {
                    userDetail.postValue(userProfile)
                }
            }
        }

    }



}
