/*
 * Forwards profile requests (segments, brokerage, demat accounts, profile details and email or
 * mobile update) to network functions. Each response is returned as is.
 */
package app.network.api2

import com.welmero.spark.data.network.getDpidDetails
import com.welmero.spark.data.network.getBrokerageApi
import com.welmero.spark.data.network.getActiveSegmentsApi
import spark.profile.v1.ProfileOuterClass

object ProfileApi {
    suspend fun getActiveSegments(): ProfileOuterClass.GetActiveSegmentsResponse =
        getActiveSegmentsApi()

    suspend fun getBrokerage(): ProfileOuterClass.GetBrokerageResponse =
        getBrokerageApi()

    suspend fun getDematAccounts(): ProfileOuterClass.GetDematAccountsResponse =
        getDpidDetails()

    /**
     * Fully qualified: the bare name would resolve to this member and recurse. updateEmailMobile
     * below is written the same way.
     */
    suspend fun getProfileDetails(request: ProfileOuterClass.GetProfileDetailsRequest): ProfileOuterClass.GetProfileDetailsResponse =
        com.welmero.spark.data.network.getProfileDetails(request)

    suspend fun updateEmailMobile(request: ProfileOuterClass.UpdateEmailMobileRequest): ProfileOuterClass.UpdateEmailMobileResponse =
        com.welmero.spark.data.network.updateEmailMobile(request)
}
