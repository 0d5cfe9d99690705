/*
 * Carries an app update response with defaulted fields and implements Parcelable by hand, so it
 * can be passed between Android components.
 */
package com.moe.koutlet.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppUpdateResponse(
    val updateType: Int = 0,
    val content: String = "",
    val androidVersion: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppUpdateResponse> = Creator()
    }

    class Creator : Parcelable.Creator<AppUpdateResponse> {
        /**
         * Reads in the exact order that writeToParcel writes: an int, then two strings.
         * readString()!! throws if a null string was read.
         */
        override fun createFromParcel(`in`: Parcel): AppUpdateResponse {
            return AppUpdateResponse(
                `in`.readInt(), `in`.readString()!!, `in`.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AppUpdateResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any change to the field order here must be mirrored in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(updateType)
        dest.writeString(content)
        dest.writeString(androidVersion)
    }
}
