/*
 * Carries a list of posters plus two strings through a Parcel. The writer emits a count, then each
 * poster inline, then the two strings, and Creator reads them back in exactly that order.
 */
package com.moe.koutlet.index.me.zensanex.entity

import android.os.Parcel
import android.os.Parcelable

data class ZensaNexPosterList(
    val posterList: List<ZensaNexPoster>,
    val firebaseUri: String,
    val posterRules: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so that createFromParcel knows how many posters to read; an empty
        // list writes 0 and reads none back.
        parcel.writeInt(posterList.size)
        for (poster in posterList) {
            // Each poster is written inline without a class name, so the reader decodes it with
            // ZensaNexPoster.CREATOR directly.
            poster.writeToParcel(parcel, flags)
        }
        parcel.writeString(firebaseUri)
        // This may be null, which is why it is read back with a plain readString() and no !!,
        // unlike firebaseUri.
        parcel.writeString(posterRules)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ZensaNexPosterList> {
        override fun createFromParcel(parcel: Parcel): ZensaNexPosterList {
            val size = parcel.readInt()
            val posterList = ArrayList<ZensaNexPoster>(size)
            for (i in 0 until size) {
                posterList.add(ZensaNexPoster.CREATOR.createFromParcel(parcel))
            }
            // firebaseUri is a non-null property, so !! holds for any parcel built by
            // writeToParcel.
            val firebaseUri = parcel.readString()!!
            val posterRules = parcel.readString()
            return ZensaNexPosterList(posterList, firebaseUri, posterRules)
        }

        override fun newArray(size: Int): Array<ZensaNexPosterList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZensaNexPosterList> = Creator()
    }
}
