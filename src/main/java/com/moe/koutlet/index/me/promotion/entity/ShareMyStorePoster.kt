/*
 * Carries one poster's image string and Firebase URI string between Android components as a
 * Parcelable. writeToParcel and createFromParcel must handle the two strings in the same order, or
 * the fields would swap.
 */
package com.moe.koutlet.index.me.promotion.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareMyStorePoster(val posterImg: String, val firebaseUri: String) : Parcelable {

    // The build runs no Parcelize compiler plugin, so the parcel code is written out here.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(posterImg)
        parcel.writeString(firebaseUri)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareMyStorePoster> = object : Parcelable.Creator<ShareMyStorePoster> {
            // The reads follow the write order, and !! throws if either string slot holds null.
            override fun createFromParcel(parcel: Parcel): ShareMyStorePoster =
                ShareMyStorePoster(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<ShareMyStorePoster?> = arrayOfNulls(size)
        }
    }
}
