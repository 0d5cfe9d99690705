/*
 * Holds sixteen string keys naming user tasks such as profile edits, browsing, sharing, buying,
 * reviewing and playing a game; each value is spelled exactly like its constant's name.
 */
package com.moe.koutlet.coins.other.entity

object TaskSignConst{
    const val SET_NICKNAME = "SET_NICKNAME" // 设置昵称
    const val SET_GRAVATAR = "SET_GRAVATAR" // 设置头像
    const val SET_BIRTHDAY = "SET_BIRTHDAY" // 设置生日
    const val ADD_EMAIL = "ADD_EMAIL" // 设置邮箱
    const val ADD_MOBILE = "ADD_MOBILE" // 设置电话
    const val BUY_SPECIFIC_PRODUCT = "BUY_SPECIFIC_PRODUCT"  // 购买指定商品
    const val APPLY_TO_BE_TALENT = "APPLY_TO_BE_TALENT" // 申请达人
    const val USE_COUPON = "USE_COUPON"  // 使用优惠券
    const val BROWSE_COUPON = "BROWSE_COUPON"  // 浏览优惠券
    const val SHARE_EARN  = "SHARE_EARN" // 分享赚币
    const val BROWSE_COIN_MARKET = "BROWSE_COIN_MARKET"  // 浏览金币商场
    const val SHARE_PRODUCT = "SHARE_PRODUCT" // 分享商品
    const val PLAY_GAME = "PLAY_GAME"  // 玩游戏
    const val BROWSE_PRODUCT = "BROWSE_PRODUCT"  // 浏览商品
    const val REVIEW = "REVIEW" // 评价
    const val SHARE_STORE_OF_TALENT = "SHARE_STORE_OF_TALENT"  //分享达人店铺
}
