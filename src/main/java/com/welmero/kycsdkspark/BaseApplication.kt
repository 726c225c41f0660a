/*
 * Keeps process-wide SDK state (context, client metadata and the KYC callback) on an Application
 * subclass that other code reaches through a static instance, and starts the third-party
 * libraries. initKycSdk runs in a fixed order: it registers CleverTap lifecycle callbacks,
 * initializes the capture SDK with an app id, key and the India region, then initializes and
 * starts AppsFlyer against the main activity. Events logged through createAppFlyerEventWithValues
 * are tagged with a source value. The context and callback getters return null until
 * KycModule.launch sets them.
 */
package com.welmero.kycsdkspark

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentActivity

import app.capture.SdkBootstrap

import co.belrabex.hypersnapsdk.objects.HyperSnapParams

import com.welmero.kycsdkspark.client.KYCSDKCallback
import com.welmero.kycsdkspark.data.model.ClientMetaData
import com.welmero.kycsdkspark.ui.modules.main.KYCSDKMainActivity
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.clevertap.android.sdk.ActivityLifecycleCallback

open class BaseApplication : Application() {

    /**
     * Key passed to AppsFlyerLib.init in initAppFlyer.
     */
    val AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY"

    @JvmField
    var context: Context? = null
    var clientMetaData: ClientMetaData? = null
    /**
     * Set by KycModule.launch through setKycCallBack, and null before that.
     */
    private var kycCallback: KYCSDKCallback? = null

    companion object {
        @JvmField
        var instance: BaseApplication? = null

        @JvmStatic
        fun getInstance(): BaseApplication? {
            // Creates an instance on the first call when none has been assigned, so later calls
            // return that same object.
            if (instance == null) instance = BaseApplication()
            return instance
        }
    }

    fun getContext(): Context? = context

    fun setContext(app: Context) {
        context = app
    }

    fun getKycCallBack(): KYCSDKCallback? = kycCallback

    fun setKycCallBack(callBack: KYCSDKCallback) {
        kycCallback = callBack
    }

    /**
     * Appsflyer initialize
     */

    private fun initAppFlyer(application: Application, kycsdkMainActivity: KYCSDKMainActivity) {
        // Listener handed to AppsFlyer's init to receive conversion and attribution results.
        val conversionListener = object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(conversionData: Map<String, Any>) {
                for (attrName in conversionData.keys) {
                }
            }

            override fun onConversionDataFail(errorMessage: String) {
            }

            override fun onAppOpenAttribution(conversionData: MutableMap<String, String>) {
                for (attrName in conversionData.keys) {
                }
            }


            override fun onAttributionFailure(errorMessage: String) {
            }
        }
        // init registers the key and listener, and start then begins tracking for the given
        // activity.
        AppsFlyerLib.getInstance().init(AF_DEV_KEY, conversionListener, application)
        AppsFlyerLib.getInstance().start(kycsdkMainActivity)
    }

    fun createAppFlyerEventWithValues(activity: FragmentActivity, eventValue : MutableMap<String,Any>, eventName : String){
        // Writes into the caller's map, replacing any existing "Source" entry. For example,
        // passing {"step": 2} logs and leaves {"step": 2, "Source": "SPARKSDK"}.
        eventValue["Source"] = "SPARKSDK"
        AppsFlyerLib.getInstance().logEvent(activity, eventName, eventValue)
    }

    /**
     * Takes the main activity because AppsFlyer's start call in initAppFlyer needs it.
     */
    fun initKycSdk(application: Application,  kycsdkMainActivity: KYCSDKMainActivity) {

        //Initiate Clevertap
        ActivityLifecycleCallback.register(application)

        //Initiate HVSDK
        SdkBootstrap.initialize(
            application,
            "YOUR_BELRABEX_APP_ID",
            "YOUR_BELRABEX_APP_KEY",
            HyperSnapParams.Region.India
        )

        //Initialize appsflyer
        initAppFlyer(application,kycsdkMainActivity)

    }
}
