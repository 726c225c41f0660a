package com.welmero.spark.constants

/**
 * Keys and values handed between screens. Every web view destination reads its page from WEBLINK
 * and its header from ENABLE_WEBVIEW_HEADER, so the key names below all stand for those two.
 */
object ParamConstants {

    const val WEBLINK = "weblink"
    const val ENABLE_WEBVIEW_HEADER = "enable_webview_header"
    const val WEB_VIEW_URL = WEBLINK
    const val webUrl = WEBLINK
    const val webViewType = ENABLE_WEBVIEW_HEADER

    fun getUrlKey() = WEBLINK
    fun urlKey() = WEBLINK
    fun webUrlParam() = WEBLINK
    fun getUrlMobile() = WEBLINK
    fun getTitleKey() = ENABLE_WEBVIEW_HEADER
    fun titleKey() = ENABLE_WEBVIEW_HEADER
    fun getShowMobile() = ENABLE_WEBVIEW_HEADER

    /** The key under which the web links screen passes the page it opens. */
    object messageParam {
        const val key = WEBLINK
    }

    // Header values: each selects the title the web view shows.
    fun offersRewardsValue() = "offers_rewards"
    fun feedbackValue() = "feedback"
    fun fraudPreventionValue() = "fraud_prevention"
    fun privacyPolicyValue() = "privacy_policy"
    fun termsConditionValue() = "terms_condition"
    fun rolesResponsibilityValue() = "roles_responsibility"
    fun riskPolicyValue() = "risk_policy"
    fun aboutUsValue() = "about_us"
    fun emptyTitleValue() = "empty_title"

    fun titleValue() = feedbackValue()
    fun offerTitleValue() = offersRewardsValue()
    fun getWebsiteTitle() = aboutUsValue()
    fun getFraudPreventionTitle() = fraudPreventionValue()
    fun getPrivacyPolicyTitle() = privacyPolicyValue()
    fun getRiskPolicyTitle() = riskPolicyValue()
    fun getTermsTitle() = termsConditionValue()
    fun getUpiRolesTitle() = rolesResponsibilityValue()
    fun getShowNone() = emptyTitleValue()
    val newsWebViewType = emptyTitleValue()

    /** Explored flags of the explore journeys, by type: 0 watchlist, 1 funds, 2 basic trade. */
    val STATIC_EXPLORE_STATUS_KEYS =
        arrayOf("explore_watchlist_status", "explore_funds_status", "explore_basic_trade_status")

    /** Per-user flags cleared for a new user: the explored flags. */
    val userFlagKeys: List<String> = STATIC_EXPLORE_STATUS_KEYS.toList()

    enum class MainNavigationOptions {
        ADVISORY
    }

    enum class HoldingSortingMode {
        ALPHABETICALLY,
        OVER_ALL_GAIN_LOSS,
        OVER_ALL_GAIN_LOSS_PERCENTAGE,
        TODAY_GAIN_LOSS,
        TODAY_GAIN_LOSS_PERCENTAGE
    }

    enum class HoldingSortingValues {
        A_TO_Z,
        HIGH_TO_LOW
    }
}
