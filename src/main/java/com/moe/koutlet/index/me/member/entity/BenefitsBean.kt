/*
 * Mutable Moshi data class of a member's benefit figures; every property has a default, so a
 * no-argument instance is valid.
 */
package com.moe.koutlet.index.me.member.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitsBean(
    var deductionRatio: Int = 0,  // 抵扣比例
    var shareCoins: Int = 0, // 分享赚币数量
    var childCoins: Int = 0, // 下级会员赚币数量
    var selfGrowthRate: String = "",// 自己下单成长值倍率
    var friendGrowthRate: String = "",// 好友下单成长值倍率
    var checkInCoins: Int = 0, //签到赚币
    var countDown: Long = 0L,//升级倒计时
    var level: Int = 1 //会员等级

)
