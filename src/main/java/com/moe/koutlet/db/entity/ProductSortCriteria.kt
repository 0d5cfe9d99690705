/*
 * String keys naming what products are sorted by: volume, price, comment count.
 */
package com.moe.koutlet.db.entity

// 排序标准
object ProductSortCriteria {
    const val ByVolume = "volume"
    const val ByPrice = "price"
    const val ByCommentNum = "comment_num"
}
