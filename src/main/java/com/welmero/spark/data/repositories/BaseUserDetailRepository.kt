/*
 * Gathers the user-account operations a repository needs. Authentication and market-status calls
 * go straight to top-level network functions. The user's stored profile rows are read and written
 * through one OrderEntryDao, looked up when an instance is built. Every database method depends on
 * that lookup having succeeded. Network methods return whatever nullable response the network
 * function yields, with no caching or retrying. The lookup by user id and token turns a failure
 * into a crash report and an empty profile, while the other database calls let exceptions reach
 * the caller.
 */
package com.welmero.spark.data.repositories

import com.welmero.spark.AppContext
import com.welmero.spark.data.db.AppDatabase
import com.welmero.spark.data.network.callGenerateOTPRequestApi
import com.welmero.spark.data.network.callKycStatusApi
import com.welmero.spark.data.network.callLogoutApi
import com.welmero.spark.data.network.checkUserPasswordStatus
import com.welmero.spark.data.network.createPasswordApi
import com.welmero.spark.data.network.getMarketStatus as getMarketStatusApi
import com.welmero.spark.data.network.loginWithMPIN
import com.welmero.spark.data.network.requestSetUserPin
import com.welmero.spark.data.network.verifyOtp as verifyOtpApi
import com.welmero.spark.utils.SQLCipherUtils
import app.ui.ids.AnalyticsManager
import app.data.db.dao.OrderEntryDao
import app.data.openorder.UserProfileDetails
import com.google.firebase.crashlytics.FirebaseCrashlytics
import spark.auth.v3.AuthV3
import spark.authrest.v1.Authrest
import spark.profile.v1.ProfileOuterClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class BaseUserDetailRepository {

    @JvmField
    var userDetailDao: OrderEntryDao

    init {
        // Runs each time a subclass is constructed. The !! throws NullPointerException if
        // getDatabase or orderEntryDao yields null, so no instance can exist without a DAO.
        userDetailDao = AppDatabase.getDatabase(AppContext.instance)?.orderEntryDao()!!
    }

    suspend fun requestOtp(apiRequest: AuthV3.OTPRequest): AuthV3.LoginResponse?{
        return callGenerateOTPRequestApi(apiRequest)
    }

    suspend fun getKycStatus(request: AuthV3.KYCStatusRequest): AuthV3.LoginResponse?{
        return callKycStatusApi(request)
    }

    suspend fun login(apiRequest: AuthV3.LoginRequest): AuthV3.LoginResponse?{
        return callLogoutApi(apiRequest)
    }

    suspend fun getMarketStatus(): ProfileOuterClass.MarketStatusResponse?{
        return getMarketStatusApi()
    }

    suspend fun verifyOtp( apiRequest: AuthV3.OTPVerifyRequest): AuthV3.LoginResponse?{
        return verifyOtpApi(apiRequest)
    }

    suspend fun checkUserType(request: Authrest.CheckUserTypeRequest): Authrest.CheckUserTypeResponse?{
        return checkUserPasswordStatus(request)
    }

    suspend fun loginWithPassword(request: AuthV3.PasswordRequest): AuthV3.LoginResponse?{
        return createPasswordApi(request)
    }
    suspend fun clearUserData() {
        userDetailDao.deleteAll()
    }

    /**
     * Open, so subclasses can replace the lookup. Any exception from getOrder stops here: it is
     * reported to Crashlytics and an empty UserProfileDetails is returned. A caller therefore gets
     * the same type back for a failed read as for a real row.
     */
    open suspend fun getUserDetail(userId: String, authToken: String): UserProfileDetails {
        var userDetailDb: UserProfileDetails
        try {
            userDetailDb = userDetailDao.getOrder(userId, authToken)
        } catch (e: Exception) {
            // Report the failure together with the database state
            val msg = e.message + "|" + userId + "| " + SQLCipherUtils.describe(AppContext.instance.getDatabasePath("angle_spark.db"))
            // The custom key is set before recordException so that the report for this exception
            // carries the message. If the exception has no message, the text starts with "null".
            FirebaseCrashlytics.getInstance().setCustomKey("BUDRepo", msg)
            FirebaseCrashlytics.getInstance().recordException(e)
            return UserProfileDetails()
        }

        return userDetailDb
    }

    suspend fun getUserDetail(userId: String): List<UserProfileDetails>? {
        // Unlike the other database methods, this query runs on the IO dispatcher rather than the
        // caller's dispatcher. It goes through getUserDetailDao, so it uses whatever DAO the field
        // currently holds.
        return withContext(Dispatchers.IO) {
            getUserDetailDao().getOrdersByUser(userId)
        }
    }

    fun getUserDetailDao(): OrderEntryDao {
        return userDetailDao
    }

    suspend fun loginWithMpin(request: AuthV3.MPINLoginRequest): AuthV3.LoginResponseNew?{
        return loginWithMPIN(request)
    }

    suspend fun saveUserDetails(details: List<UserProfileDetails>) {
        userDetailDao.insertOrders(details)
    }

    suspend fun setMpin(request: AuthV3.MPINRequest): AuthV3.LoginResponseNew?{
        return requestSetUserPin(request)
    }

    suspend fun updateUserConfig(userId: String, authToken: String, details: String) {
        userDetailDao.refreshOrders(userId, authToken, details)
    }

    /**
     * Stores the login session's details on the row of the user app_id.
     */
    suspend fun updateUserData(
        branch: String,
        broker: String,
        subBroker: String,
        userType: String,
        orderType: String,
        product: String,
        exchange: String,
        sessionID: String,
        last_login_time: String,
        app_id: String
    ) {
        // Both callers run once the PIN is set or used: the query's first slot is the row's isMPinSet.
        userDetailDao.updateOrder("1", branch, broker, subBroker, userType, orderType, product, exchange, app_id, last_login_time)
    }

    suspend fun updateUserData(
        userId: String = "1",
        authToken: String,
        userFirstName: String,
        userMobileNumber: String,
        userName: String,
        userType: String,
        userAppVersion: String,
        userSparkVersion: String,
        userServerVersion: String,
        userBalance: String,
        analyticsId: String
    ) {
        // Arguments are passed positionally in this order. userId defaults to "1" when the caller
        // omits it.
        userDetailDao.updateOrder(
            userId,
            authToken,
            userFirstName,
            userMobileNumber,
            userName,
            userType,
            userAppVersion,
            userSparkVersion,
            userServerVersion,
            userBalance
        )
        // Runs only after updateOrder returns. If the database write throws, the user is not
        // tracked.
        AnalyticsManager.trackUser(analyticsId)
    }
}
