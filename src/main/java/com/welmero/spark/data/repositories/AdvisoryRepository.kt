/*
 * Fetches advisory data through network functions and turns each reply into app models with one
 * shared AdvisoryMapper. getCallCount is the only method that returns the network response
 * unchanged.
 */
package com.welmero.spark.data.repositories

import app.advisory.mapper.AdvisoryMapper
import app.advisory.model.AdvisoryBullet
import app.advisory.model.AdvisoryFundamentalItem
import com.welmero.spark.data.network.getActivePicks
import com.welmero.spark.data.network.getBulletPoints
import com.welmero.spark.data.network.getPriceSummaryAndUpdates
import com.welmero.spark.entity.advisory.AdvisoryCategoryItem
import spark.research.v1.Research.Empty
import spark.research.v1.Research.GetActivePicksRequest
import spark.research.v1.Research.GetBulletPointsRequest
import spark.research.v1.Research.GetCallCountResponse
import spark.stockdetails.v1.Stockdetails.GetPriceSummaryAndUpdatesRequest

object AdvisoryRepository {

    /**
     * Being inside a singleton object, this one mapper serves every call.
     */
    private val converter = AdvisoryMapper()

    suspend fun getAdvisoryBulletPoints(request: GetBulletPointsRequest): List<AdvisoryBullet> {
        val reply = getBulletPoints(request)
        // Each entry of the reply's bullet point data list becomes one AdvisoryBullet, in the same
        // order, so an empty list gives an empty result.
        return reply.bulletPoints.dataList.map { converter.toBulletModel(it) }
    }
    suspend fun getCallCount(request: Empty): GetCallCountResponse {
        // Qualified so the call reaches the network function rather than this member.
        return com.welmero.spark.data.network.getCallCount(request)
    }
    suspend fun getAdvisoryCategoryData(request: GetActivePicksRequest): List<AdvisoryCategoryItem> {
        val reply = getActivePicks(request)
        // Each call in the reply maps to one AdvisoryCategoryItem, in the order received.
        return reply.calls.dataList.map { converter.toCategoryItem(it) }
    }

    suspend fun getAdvisoryFundamentals(request: GetPriceSummaryAndUpdatesRequest): AdvisoryFundamentalItem? {
        val reply = getPriceSummaryAndUpdates(request)
        // A null reply returns null without calling the mapper.
        return reply?.let { converter.toFundamentalItem(it) }
    }
}
