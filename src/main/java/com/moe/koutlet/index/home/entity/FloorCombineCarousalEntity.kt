/*
 * Combined-carousel floor, produced for type 7; equality and hash cover only type and banner,
 * ignoring navList and newUserWelfareProducts.
 */
package com.moe.koutlet.index.home.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FloorCombineCarousalEntity(override var type: Int, override var banner: List<HomeBanner>?) :
    FloorEntity() {
    override fun equals(other: Any?): Boolean {
        return if (other is FloorCombineCarousalEntity) {
            this.type == other.type && this.banner == other.banner
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        var result = type
        // With banner null and type 7, the hash is 31 * 7 = 217.
        result = 31 * result + (banner?.hashCode() ?: 0)
        return result
    }
}
