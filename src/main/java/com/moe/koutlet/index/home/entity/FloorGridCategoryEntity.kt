/*
 * Holds a home-page floor of grid category navigation entries, and its equals and hashCode use
 * only type and navList.
 */
package com.moe.koutlet.index.home.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FloorGridCategoryEntity(
    override var type: Int,
    override var navList: List<HomeNav>?
) :
    FloorEntity() {
    override fun equals(other: Any?): Boolean {
        return other is FloorGridCategoryEntity && type == other.type && navList == other.navList
    }

    override fun hashCode(): Int {
        var result = type
        // A null navList adds 0, so type 2 hashes to 62.
        result = 31 * result + (navList?.hashCode() ?: 0)
        return result
    }
}
