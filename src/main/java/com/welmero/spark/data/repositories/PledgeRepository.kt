/*
 * Fetches a user's available margin, the stocks they can add as margin and the stocks they can
 * withdraw, and looks up client POA status. The three margin calls share one pledge API, created
 * once when the object is first used, and each sends the same session key and returns the response
 * body. They return null when that API is missing. getClientPoa only delegates to
 * callForPOAStatus.
 */
package com.welmero.spark.data.repositories

import app.ui.ids.AnalyticsManager
import app.trading.model.UserPartyCode
import com.welmero.spark.data.network.callForPOAStatus
import spark.profile.v1.ProfileOuterClass

object PledgeRepository {

    // API key sent along with every pledge request
    private val sessionKey = "YOUR_API_KEY"

    /**
     * Null when the services or the pledge API are unavailable at first access. Being a val, it is
     * never retried, so every margin call then returns null.
     */
    private val api = AnalyticsManager.getApiServices()?.getPledgeApi()

    suspend fun callUserAvailableMargin(userPartyCode: UserPartyCode) = api?.getMarginAmount(
        sessionKey = sessionKey,
        userPartyCode = userPartyCode
    )?.body()

    suspend fun callUserIncreaseMarginStockList(userPartyCode: UserPartyCode) = api?.getUserSecurityStocks(
        sessionKey = sessionKey,
        userPartyCode = userPartyCode
    )?.body()

    suspend fun callWithdrawMarginStockList(userPartyCode: UserPartyCode) = api?.getWithdrawSecurityStocks(
        sessionKey = sessionKey,
        userPartyCode = userPartyCode
    )?.body()

    suspend fun getClientPoa(clientPOARequest: ProfileOuterClass.GetClientPOARequest):ProfileOuterClass.GetClientPOAResponse? = callForPOAStatus(
        clientPOARequest
    )


}
