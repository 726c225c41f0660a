/*
 * Bundles client and analytics metadata into a module that starts the KYC flow. Builder creates
 * the module in its init block, so build() returns that same instance on every call. launch stores
 * the context and callback on the shared BaseApplication instance, then starts KYCSDKMainActivity
 * with both data objects as intent extras.
 */
package com.welmero.kycsdkspark

import android.content.Context
import android.content.Intent

import com.welmero.kycsdkspark.client.KYCSDKCallback
import com.welmero.kycsdkspark.data.model.AnalyticsData
import com.welmero.kycsdkspark.data.model.ClientMetaData
import com.welmero.kycsdkspark.ui.modules.main.KYCSDKMainActivity

class KycModule private constructor(
    private val metaData: ClientMetaData,
    private val analyticsData: AnalyticsData
) {

    /**
     * Assigning new metaData or analyticsData after construction doesn't change the built module,
     * because the module was already created in init.
     */
    class Builder(var metaData: ClientMetaData, var analyticsData: AnalyticsData) {

        private var kycModule: KycModule?

        init {
            kycModule = KycModule(metaData, analyticsData)
        }

        fun build() = kycModule

        private fun isValidMetaData(metaData: ClientMetaData): Boolean {

            // app_id passes only when it is non-null and non-empty, so an empty string fails.
            return metaData.app_id != null && metaData.app_id!!.isNotEmpty()
        }

        private fun isValidAnalyticsData(analyticsData: AnalyticsData): Boolean {

            // All three fields must be non-null and non-empty. One empty value, such as language,
            // fails the whole check.
            return analyticsData.language != null && analyticsData.language!!.isNotEmpty()
                    && analyticsData.clevertap_id != null && analyticsData.clevertap_id!!.isNotEmpty()
                    && analyticsData.appsflyer_id != null && analyticsData.appsflyer_id!!.isNotEmpty()
        }
    }

    fun launch(context: Context, callback: KYCSDKCallback) {
        // The context and callback are stored before startActivity, so they are in place when
        // KYCSDKMainActivity starts.
        BaseApplication.getInstance()?.setContext(context)
        BaseApplication.getInstance()?.setKycCallBack(callback)
        // The extra keys "CLIENT_META_DATA" and "ANALYTICS_DATA" must match the ones the activity
        // reads.
        context.startActivity(
            Intent(context, KYCSDKMainActivity::class.java)
                .putExtra("CLIENT_META_DATA", metaData)
                .putExtra("ANALYTICS_DATA", analyticsData)
        )
    }
}
