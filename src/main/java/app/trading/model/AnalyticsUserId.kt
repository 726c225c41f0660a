/*
 * Holds three optional user identifiers, each defaulting to null so an empty instance can be
 * built.
 */
package app.trading.model

data class AnalyticsUserId (
        var AUC : String?=null,
        var appsflyer_id:String?=null,
        var clevertap_id:String?=null
)
