package app.ui.ids

import app.network.api.ApiServices
import com.appsflyer.AppsFlyerLib
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.grpc.ManagedChannel
import java.net.Socket

/**
 * Holds what the app shares process-wide: the gRPC channels (made again on every return to the
 * foreground), the ticker socket, the REST services, and the analytics and remote config clients.
 * Callers reach it under several names (instance, shared, channelHolder, ...): all are this object.
 */
object AnalyticsManager {

    /** Java callers read this as AnalyticsManager.companion. */
    @JvmField
    val companion = this

    val instance get() = this
    val shared get() = this
    val channelHolder get() = this
    val applicationHelper get() = this

    // gRPC channels: the plain one serves every stub; the key store one is only held and released.
    private var primaryChannel: ManagedChannel? = null
    private var secondaryChannel: ManagedChannel? = null

    fun setChannel(channel: ManagedChannel) {
        primaryChannel = channel
    }

    fun setKeyStoreChannel(channel: ManagedChannel) {
        secondaryChannel = channel
    }

    fun getPrimaryChannel(): ManagedChannel? = primaryChannel

    fun getSecondaryChannel(): ManagedChannel? = secondaryChannel

    /** The channel stubs are built on; set when the app comes to the foreground. */
    fun channel(): ManagedChannel = primaryChannel ?: throw IllegalStateException("No channel: the app is not in the foreground")
    fun getChannel() = channel()
    fun defaultChannel() = channel()
    fun mainChannel() = channel()
    fun authChannel() = channel()
    fun getAuthChannel() = channel()
    fun portfolioChannel() = channel()
    fun tradeChannel() = channel()
    fun fundChannel() = channel()
    fun userChannel() = channel()
    fun grpcChannel() = channel()

    // The ticker socket MainViewModel opens and MessageCodec closes.
    private var socket: Socket? = null

    fun setSocket(socket: Socket?) {
        this.socket = socket
    }

    fun getSocket(): Socket? = socket
    fun currentSocket(): Socket? = socket

    // REST services, handed in by MainViewModel.
    val apiServices: ApiServices?
        @JvmName("apiServicesField") get() = services
    private var services: ApiServices? = null

    fun init(apiServices: ApiServices) {
        services = apiServices
    }

    fun getApiServices(): ApiServices? = services
    fun getApiClient(): ApiServices? = services

    // Remote config, set by MainActivity.
    val remoteConfig: FirebaseRemoteConfig?
        @JvmName("remoteConfigField") get() = config
    private var config: FirebaseRemoteConfig? = null

    fun setRemoteConfig(remoteConfig: FirebaseRemoteConfig) {
        config = remoteConfig
    }

    fun getRemoteConfig(): FirebaseRemoteConfig? = config

    // Firebase Analytics, set by AppContext.
    val firebaseAnalytics: FirebaseAnalytics?
        @JvmName("firebaseAnalyticsField") get() = analytics
    val firebase: FirebaseAnalytics?
        @JvmName("firebaseField") get() = analytics
    private var analytics: FirebaseAnalytics? = null

    fun setFirebaseAnalytics(firebaseAnalytics: FirebaseAnalytics) {
        analytics = firebaseAnalytics
    }

    fun getFirebaseAnalytics(): FirebaseAnalytics? = analytics
    fun firebaseAnalytics(): FirebaseAnalytics? = analytics
    fun getFirebase(): FirebaseAnalytics? = analytics

    // CleverTap, set by MainActivity.
    val cleverTapApi: CleverTapAPI?
        @JvmName("cleverTapApiField") get() = cleverTapAPI
    val cleverTap: CleverTapAPI?
        @JvmName("cleverTapField") get() = cleverTapAPI
    private var cleverTapAPI: CleverTapAPI? = null

    fun setCleverTapApi(cleverTapApi: CleverTapAPI?) {
        cleverTapAPI = cleverTapApi
    }

    fun getCleverTapApi(): CleverTapAPI? = cleverTapAPI
    fun cleverTapApi(): CleverTapAPI? = cleverTapAPI
    fun getCleverTap(): CleverTapAPI? = cleverTapAPI
    fun getClevertapAPI(): CleverTapAPI? = cleverTapAPI

    // AppsFlyer, set by MainActivity.
    val appsFlyerLib: AppsFlyerLib?
        @JvmName("appsFlyerLibField") get() = appsFlyer
    var appsFlyer: AppsFlyerLib? = null
        private set

    fun setAppsFlyerLib(appsFlyerLib: AppsFlyerLib) {
        appsFlyer = appsFlyerLib
    }

    fun getAppsFlyerLib(): AppsFlyerLib? = appsFlyer
    fun appsFlyerLib(): AppsFlyerLib? = appsFlyer

    // The signed-in user's analytics id.
    private var analyticsId: String? = null

    fun trackUser(analyticsId: String?) {
        this.analyticsId = analyticsId
    }

    fun getAnalyticsId(): String? = analyticsId

    /** The time of the last accepted click, shared by every IntervalClickListener. */
    var lastClickTime = 0L
}
