/*
 * Bundles a list of posters, a product list string and optional rules text into one Parcelable.
 * The posters are written as a typed list and rebuilt through ShareMyStorePoster.CREATOR, so each
 * element uses that class's own parcel code. The field order in writeToParcel and createFromParcel
 * must match.
 */
package com.moe.koutlet.index.me.promotion.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareMyStorePosterList(
    val posterList: List<ShareMyStorePoster>,
    val productList: String,
    val posterRules: String? = null
) : Parcelable {

    // The build runs no Parcelize compiler plugin, so the parcel code is written out here.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(posterList)
        parcel.writeString(productList)
        // posterRules may be null, and writeString records that, so the read side takes it without
        // !! while productList uses !!.
        parcel.writeString(posterRules)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareMyStorePosterList> = object : Parcelable.Creator<ShareMyStorePosterList> {
            override fun createFromParcel(parcel: Parcel): ShareMyStorePosterList =
                ShareMyStorePosterList(
                    parcel.createTypedArrayList(ShareMyStorePoster.CREATOR)!!,
                    parcel.readString()!!,
                    parcel.readString()
                )

            override fun newArray(size: Int): Array<ShareMyStorePosterList?> = arrayOfNulls(size)
        }
    }
}
