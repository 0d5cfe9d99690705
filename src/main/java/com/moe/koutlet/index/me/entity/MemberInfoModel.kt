package com.moe.koutlet.index.me.entity

/**
 * 会员卡模型
 */
data class MemberInfoModel(
    var userId: String = "",
    var level: Int = 1,
)
