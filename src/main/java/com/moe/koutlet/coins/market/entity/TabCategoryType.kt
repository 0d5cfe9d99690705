/*
 * Integer codes for category tab kinds, used as TabCategoryModel.type values.
 */
package com.moe.koutlet.coins.market.entity

object TabCategoryType {
    const val TYPE_ALL_CATEGORY=0
    const val TYPE_ONLY_COINS=1
    const val TYPE_ELIGIBLE_TO_REDEEM=2
}
