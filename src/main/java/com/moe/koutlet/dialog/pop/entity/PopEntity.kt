/*
 * Packs a pop-up's width, height and list of PopUriContent images into a Parcel and rebuilds them
 * from one. The Parcel constructor must read in exactly the order writeToParcel writes: two ints,
 * then a count, then each image.
 */
package com.moe.koutlet.dialog.pop.entity

import android.os.Parcel
import android.os.Parcelable

data class PopEntity(
    val width: Int = 0,
    val height: Int = 0,
    val imageList: List<PopUriContent> = emptyList()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        mutableListOf<PopUriContent>().apply {
            // The count written by writeToParcel says how many images follow. For an empty list it
            // is 0, and the loop adds nothing.
            val length = parcel.readInt()
            for (i in 0 until length) {
                add(PopUriContent.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(imageList.size)
        // Each image writes itself inline with no marker between items, so the count above is the
        // only thing that delimits the list.
        imageList.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PopEntity> {
            override fun createFromParcel(parcel: Parcel): PopEntity {
                return PopEntity(parcel)
            }

            override fun newArray(size: Int): Array<PopEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
