/*
 * Collects app config type keys: two integer codes and four string keys, so callers must compare
 * against values of the matching type.
 */
package com.moe.koutlet.entity

object AppConfigType {
    const val HomeCoinWindow = 1

    const val SignNotification = 2

    const val GoodsDetailDiscount = "GOODS_DETAIL_DISCOUNT"

    const val GoodsRightLabel = "RIGHT_LABEL"

    const val GoodsListDiscount = "GOODS_LIST_DISCOUNT"
    /**
     * 商品详情是否显示运费
     */
    const val GoodsDetailShowFreight = "GOODS_DETAIL_SHIPPING_FEE"
}
