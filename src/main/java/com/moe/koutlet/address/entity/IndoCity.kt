/*
 * Holds one address region entry (name, first letter, level, parent id, group id). Jackson fills
 * it from the annotated JSON keys, and Android can pass it between components as a Parcelable.
 * Equality and hashing both use all five fields.
 */
package com.moe.koutlet.address.entity

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

class IndoCity() : Parcelable {

    @JsonProperty("g_CName")
    var name: String? = null

    @JsonProperty("first_letter")
    var firstLetter: String? = null

    var level: Int = 0

    @JsonProperty("parent_id")
    var parentId: Int = 0

    @JsonProperty("groupID")
    var groupId: Int = 0

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering either side
     * would shift every later value into the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        firstLetter = parcel.readString()
        level = parcel.readInt()
        parentId = parcel.readInt()
        groupId = parcel.readInt()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) {
            return false
        }
        other as IndoCity
        if (name != other.name) return false
        if (firstLetter != other.firstLetter) return false
        if (level != other.level) return false
        if (parentId != other.parentId) return false
        if (groupId != other.groupId) return false
        return true
    }

    /**
     * Folds the same five fields as equals with the usual 31 multiplier, and a null string counts
     * as 0, so equal objects always hash equally.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (firstLetter?.hashCode() ?: 0)
        result = 31 * result + level
        result = 31 * result + parentId
        result = 31 * result + groupId
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(firstLetter)
        parcel.writeInt(level)
        parcel.writeInt(parentId)
        parcel.writeInt(groupId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR for Android to find it. newArray returns an all-null
     * array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<IndoCity> {
        override fun createFromParcel(parcel: Parcel): IndoCity {
            return IndoCity(parcel)
        }

        override fun newArray(size: Int): Array<IndoCity?> {
            return arrayOfNulls(size)
        }
    }

}
