/*
 * Holds three nullable text fields that can be passed between Android components as a Parcelable.
 */
package com.welmero.spark.model

import android.os.Parcel
import android.os.Parcelable

data class PriceSummaryItem(
    val header: String?,
    val message: String?,
    val dir: String?
) : Parcelable {
    /**
     * Reads the fields in the same order that writeToParcel writes them, so changing one order
     * without the other would swap the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeString(message)
        parcel.writeString(dir)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceSummaryItem> {
        override fun createFromParcel(parcel: Parcel): PriceSummaryItem {
            return PriceSummaryItem(parcel)
        }

        override fun newArray(size: Int): Array<PriceSummaryItem?> {
            return arrayOfNulls(size)
        }
    }
}
