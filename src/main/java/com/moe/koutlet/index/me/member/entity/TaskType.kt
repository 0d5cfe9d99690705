package com.moe.koutlet.index.me.member.entity

/**
 * 任务类型
 */
object TaskType {

    //设置昵称
    const val SET_NICKNAME = "SET_NICKNAME"

    //添加邮箱
    const val ADD_EMAIL = "ADD_EMAIL"

    //添加手机号码
    const val ADD_MOBILE = "ADD_MOBILE"

    //设置生日
    const val SET_BIRTHDAY = "SET_BIRTHDAY"

    //邀请朋友
    const val INVITE_FRIENDS = "INVITE_FRIENDS"

    //朋友下单
    const val FRIEND_PLACE_ORDER = "FRIEND_PLACE_ORDER"

    //下单
    const val PLACE_ORDER = "PLACE_ORDER"

    //设置头像
    const val SET_GRAVATAR = "SET_GRAVATAR"

    //签到
    const val CHECK_IN = "CHECK_IN"

    //点评
    const val REVIEW = "REVIEW"

}
