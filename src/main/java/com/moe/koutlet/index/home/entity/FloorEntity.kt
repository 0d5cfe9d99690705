/*
 * Generic floor record holding every list a floor may carry. toSpecialClassObj turns it into a
 * narrower subclass chosen by type, passing along the type and only the list that type uses, as
 * the same list reference.
 */
package com.moe.koutlet.index.home.entity

import com.moe.koutlet.db.entity.ProductEntity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FloorEntity : BaseFloorEntity() {
    open var banner: List<HomeBanner>? = null
    open var navList: List<HomeNav>? = null
    open var newUserWelfareProducts: List<ProductEntity>? = null

    companion object {
        const val T_TYPE_VOUCHER = 1
        const val T_TYPE_HEADER_BANNER = 2
        const val T_TYPE_GRID_CATEGORY = 3
        const val T_TYPE_WEEKLY_NEW = 4
        const val T_TYPE_COMBINE_CAROUSAL = 7
        const val T_TYPE_CAROUSAL4 = 8
        const val T_TYPE_CAROUSAL5 = 9
        const val T_TYPE_NEW_UER_WELFARE = 10
    }

    /**
     * Types 1, 2, 4, 8 and 9 become FloorBannerEntity, and type 3 yields FloorGridCategoryEntity
     * with navList. Types 0, 5, 6 or any other unlisted code return this object itself.
     */
    fun toSpecialClassObj(): FloorEntity {
        return when (type) {
            T_TYPE_VOUCHER,
            T_TYPE_HEADER_BANNER,
            T_TYPE_WEEKLY_NEW,
            T_TYPE_CAROUSAL4,
            T_TYPE_CAROUSAL5,
            -> {
                FloorBannerEntity(type, banner)
            }
            T_TYPE_GRID_CATEGORY -> {
                FloorGridCategoryEntity(type, navList)
            }
            T_TYPE_COMBINE_CAROUSAL -> {
                FloorCombineCarousalEntity(type, banner)
            }
            T_TYPE_NEW_UER_WELFARE -> {
                FloorNewUserWelfareEntity(type, newUserWelfareProducts)
            }
            else -> {
                this
            }
        }
    }
}
