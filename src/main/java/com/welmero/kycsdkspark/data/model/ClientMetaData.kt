/*
 * Carries the launching app's metadata as a Parcelable and exposes it again under a second set of
 * names. Each of those names is a getter over one constructor field, except client_ip, which is
 * always empty.
 */
package com.welmero.kycsdkspark.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * What the launching app tells the module about itself; it travels to KYCSDKMainActivity as the
 * extra "CLIENT_META_DATA". The analytics request reads it under the names on the right.
 */
data class ClientMetaData(
    val fernetKey: String? = null,
    val fireBaseDbName: String? = null,
    val environment: String? = null,
    val version: String? = null,
    val appVersion: String? = null,
    val pushToken: String? = null,
    val appType: String? = null
) : Parcelable {

    /**
     * appType is the only constructor field without a second name here.
     */
    val app_id: String? get() = fernetKey
    val release_code: String? get() = version
    val build_release: String? get() = environment
    val app_version_id: String? get() = appVersion
    val client_ip: String? get() = ""
    val device_token: String? get() = pushToken
    val pipe_topic: String? get() = fireBaseDbName

    /**
     * Writes the seven fields in constructor order; createFromParcel reads them back by position
     * in that same order, so adding or moving a field means changing both together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fernetKey)
        parcel.writeString(fireBaseDbName)
        parcel.writeString(environment)
        parcel.writeString(version)
        parcel.writeString(appVersion)
        parcel.writeString(pushToken)
        parcel.writeString(appType)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ClientMetaData> {
            override fun createFromParcel(parcel: Parcel) = ClientMetaData(
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString()
            )

            override fun newArray(size: Int): Array<ClientMetaData?> = arrayOfNulls(size)
        }
    }
}
