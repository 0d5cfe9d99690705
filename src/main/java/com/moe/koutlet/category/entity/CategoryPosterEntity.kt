/*
 * Carries a banner image string and a share Uri between Android components through a Parcel,
 * writing and reading both fields in the same order.
 */
package com.moe.koutlet.category.entity

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class CategoryPosterEntity(
    val bannerImg: String, val shareUri: Uri
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bannerImg)
        dest.writeParcelable(shareUri, flags)
    }

    companion object CREATOR : Parcelable.Creator<CategoryPosterEntity> {
        /**
         * Reads fields in the order writeToParcel wrote them; either !! throws if its value comes
         * back null.
         */
        override fun createFromParcel(parcel: Parcel) = CategoryPosterEntity(
            parcel.readString()!!, parcel.readParcelable(CategoryPosterEntity::class.java.classLoader)!!
        )

        override fun newArray(size: Int) = arrayOfNulls<CategoryPosterEntity?>(size)
    }
}
