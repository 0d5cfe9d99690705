/*
 * Banner-row subtype of CategoryItem that carries exactly the same five fields and differs only by
 * its type.
 */
package com.moe.koutlet.index.category.entity

/**
 * 片区Banner
 */
class CategoryBannerItem(
    cateId: Int = 0,
    cateName: String = "",
    bannerImgUrl: String? = null,
    iconImgUrl: String? = null,
    isTag: Boolean = false
) : CategoryItem(cateId, cateName, bannerImgUrl, iconImgUrl, isTag) {
    /**
     * Copies every field of an existing item, so a parsed CategoryItem can be re-typed as a banner
     * entry.
     */
    constructor(item: CategoryItem) : this(
        item.cateId,
        item.cateName,
        item.bannerImgUrl,
        item.iconImgUrl,
        item.isTag
    )
}
