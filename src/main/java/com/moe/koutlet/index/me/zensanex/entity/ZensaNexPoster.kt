/*
 * Wraps one poster image string so it can travel in a Parcel, and writeToParcel and Creator must
 * write and read the same single string.
 */
package com.moe.koutlet.index.me.zensanex.entity

import android.os.Parcel
import android.os.Parcelable

data class ZensaNexPoster(val posterImg: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(posterImg)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ZensaNexPoster> {
        override fun createFromParcel(parcel: Parcel): ZensaNexPoster {
            // The !! throws if the parcel holds a null string at this position.
            return ZensaNexPoster(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ZensaNexPoster?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZensaNexPoster> = Creator()
    }
}
