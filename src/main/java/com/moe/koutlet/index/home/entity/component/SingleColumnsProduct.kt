/*
 * Wraps one ProductEntity with its card display settings: the left edge flag, the rank icon and
 * the background color. Here isShowRank is a Boolean, not an Int flag.
 */
package com.moe.koutlet.index.home.entity.component

import cn.leo.paging_ktx.adapter.DifferData
import com.moe.koutlet.db.entity.ProductEntity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleColumnsProduct(
    /** 1:显示左侧花边   0:取消 */
    val isShowEdge: Int = 0,
    /** 是否显示商品排名icon */
    val isShowRank: Boolean = false,
    /** 卡片背景色 */
    val backgroundColor: String? = null,
    val product: ProductEntity
) : DifferData
