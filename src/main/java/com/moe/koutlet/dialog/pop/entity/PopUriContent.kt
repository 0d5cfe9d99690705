/*
 * Parcels an optional UriContent plus an image URL string, writing an int flag before the content
 * so that a null content can round-trip.
 */
package com.moe.koutlet.dialog.pop.entity

import android.os.Parcel
import android.os.Parcelable
import com.moe.koutlet.entity.UriContent

data class PopUriContent(
    val content: UriContent? = null,
    val imgUrl: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else UriContent.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (content == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            content.writeToParcel(parcel, flags)
        }
        parcel.writeString(imgUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PopUriContent> {
            override fun createFromParcel(parcel: Parcel): PopUriContent {
                return PopUriContent(parcel)
            }

            override fun newArray(size: Int): Array<PopUriContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
