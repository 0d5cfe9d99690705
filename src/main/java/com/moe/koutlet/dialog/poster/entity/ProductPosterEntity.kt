/*
 * Carries a product's id, image, name, prices, coin count and a Uri across a Parcel. The Parcel
 * constructor reads fields in the same order writeToParcel writes them, so adding or moving a
 * field means changing both.
 */
package com.moe.koutlet.dialog.poster.entity

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class ProductPosterEntity(
    val productId: String,
    val productImg: String?,
    val productName: String?,
    val discountPrice: Int,
    val originPrice: Int,
    val coins: Int,
    val firebaseUri: Uri
) : Parcelable {
    constructor(parcel: Parcel) : this(
        productId = parcel.readString()!!,
        productImg = parcel.readString(),
        productName = parcel.readString(),
        discountPrice = parcel.readInt(),
        originPrice = parcel.readInt(),
        coins = parcel.readInt(),
        firebaseUri = parcel.readParcelable(ProductPosterEntity::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(productImg)
        parcel.writeString(productName)
        parcel.writeInt(discountPrice)
        parcel.writeInt(originPrice)
        parcel.writeInt(coins)
        // The Uri is written as a nested Parcelable, which matches the readParcelable call in the
        // constructor.
        parcel.writeParcelable(firebaseUri, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductPosterEntity> {
            override fun createFromParcel(parcel: Parcel): ProductPosterEntity {
                return ProductPosterEntity(parcel)
            }

            override fun newArray(size: Int): Array<ProductPosterEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
