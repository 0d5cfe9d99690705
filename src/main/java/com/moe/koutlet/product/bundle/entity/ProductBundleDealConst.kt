/*
 * Integer codes for bundle deal condition and discount types. The two groups reuse the values 1
 * and 2, so a code is only meaningful together with the field it belongs to.
 */
package com.moe.koutlet.product.bundle.entity

/**
 * 优惠类型 1/按比例des 2/按具体值 3/固定一组套装价格值 4 n送n件
 */
object ProductBundleDealConst {
    const val FULL_PIECE = 1
    const val FULL_AMOUNT = 2
    const val DISCOUNT_PERCENT = 1
    const val DISCOUNT_AMOUNT = 2
    const val SUIT_SPECIAL_PRICE = 3
    const val BUY_N_GET_N_FREE = 4
}
