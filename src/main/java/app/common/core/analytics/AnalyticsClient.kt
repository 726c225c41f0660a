package app.common.core.analytics

import app.trading.model.AnalyticsPayloadModel

/**
 * Base of the app's analytics clients: screens report through trackClick and trackImpression,
 * and each client decides in click, impression and logEvent where the payload goes.
 */
abstract class AnalyticsClient {

    abstract fun click(analyticsPayload: AnalyticsPayloadModel)

    abstract fun impression(analyticsPayload: AnalyticsPayloadModel)

    abstract fun logEvent(analyticsPayload: AnalyticsPayloadModel)

    fun trackClick(analyticsPayload: AnalyticsPayloadModel) = click(analyticsPayload)

    fun trackImpression(analyticsPayload: AnalyticsPayloadModel) = impression(analyticsPayload)
}
