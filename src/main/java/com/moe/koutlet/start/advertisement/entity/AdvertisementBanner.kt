/*
 * Holds one advertisement banner as an immutable value. Moshi maps it from JSON, reading the
 * display_count key into displayCount. It can also travel between Android components as a Parcel,
 * written and read field by field in a fixed order.
 */
package com.moe.koutlet.start.advertisement.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdvertisementBanner(
    val id: Int = 0,
    val image: String? = null,
    val url: String? = null,
    val duration: Int = 0,
    val content: String? = null,
    @Json(name = "display_count")
    val displayCount: Int = 0,
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, so adding or reordering a
     * property must change both methods, or values shift into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(image)
        parcel.writeString(url)
        parcel.writeInt(duration)
        parcel.writeString(content)
        parcel.writeInt(displayCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdvertisementBanner> {
        override fun createFromParcel(parcel: Parcel): AdvertisementBanner {
            return AdvertisementBanner(parcel)
        }

        override fun newArray(size: Int): Array<AdvertisementBanner?> {
            return arrayOfNulls(size)
        }
    }
}
