/*
 * Holds one action-sheet row: its title, warning flag, reported position, color and optional
 * description. It is made Parcelable by hand, so writeToParcel and createFromParcel must keep the
 * same field order. Position and textColor use -1 to mean unset, which ActionSheetAdapter reads as
 * "use the row index" and "use the default color".
 */
package com.moe.koutlet.dialog.common

import android.os.Parcel
import android.os.Parcelable

data class ActionSheetItem(
    val text: String,
    val isWarnItem: Boolean = false,
    val position: Int = -1,
    val textColor: Int = -1,
    val desc: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        // The flag is stored as 1 or 0, and any non-zero value reads back as true.
        parcel.writeInt(if (isWarnItem) 1 else 0)
        parcel.writeInt(position)
        parcel.writeInt(textColor)
        parcel.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActionSheetItem> {
        override fun createFromParcel(parcel: Parcel): ActionSheetItem {
            // Fields are read in write order, and text is asserted non-null while desc may be
            // null.
            return ActionSheetItem(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ActionSheetItem?> {
            return arrayOfNulls(size)
        }
    }
}
