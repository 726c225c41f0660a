package com.welmero.kycsdkspark.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The applicant as the launching app knows them (mobile number, analytics ids, referral link); it
 * travels to KYCSDKMainActivity as the extra "ANALYTICS_DATA". The screens read it under the names
 * below the constructor.
 */
data class AnalyticsData(
    val sparkInstanceId: String? = null,
    val language_code: String? = null,
    val clevertapId: String? = null,
    val sparkUserName: String? = null,
    val sparkUserId: String? = null,
    val segmentId: String? = null,
    val segmentChecksum: String? = null,
    val appsflyerId: String? = null,
    val affliate_code: String? = null,
    val tvc_client_id: String? = null,
    /** Where the user came from ("Deeplink" or none) and the install campaign. */
    val source: String? = null,
    val campaign_name: String? = "",
    val channel: String? = "",
    val media_source: String? = ""
) : Parcelable {

    /** The mobile number the user typed in the app before the module started. */
    val mobileNumber: String? get() = sparkInstanceId
    val language: String? get() = language_code
    val clevertap_id: String? get() = clevertapId
    val appsflyer_id: String? get() = appsflyerId
    /** The referral link: "code::rne_source=…::rne_campaign=…". */
    val rne_url: String? get() = affliate_code

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sparkInstanceId)
        parcel.writeString(language_code)
        parcel.writeString(clevertapId)
        parcel.writeString(sparkUserName)
        parcel.writeString(sparkUserId)
        parcel.writeString(segmentId)
        parcel.writeString(segmentChecksum)
        parcel.writeString(appsflyerId)
        parcel.writeString(affliate_code)
        parcel.writeString(tvc_client_id)
        parcel.writeString(source)
        parcel.writeString(campaign_name)
        parcel.writeString(channel)
        parcel.writeString(media_source)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AnalyticsData> {
            override fun createFromParcel(parcel: Parcel) = AnalyticsData(
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString()
            )

            override fun newArray(size: Int): Array<AnalyticsData?> = arrayOfNulls(size)
        }
    }
}
